/*
 * Supplies StoreMePresenter instances for Dagger. get() takes a DataManager from the provider on
 * each call and passes it to the package-private constructor, so every call builds a new
 * presenter.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreMePresenter_Factory implements Factory<StoreMePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public StoreMePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StoreMePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static StoreMePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new StoreMePresenter_Factory(dataManagerProvider);
  }

  public static StoreMePresenter newInstance(DataManager dataManager) {
    return new StoreMePresenter(dataManager);
  }
}
