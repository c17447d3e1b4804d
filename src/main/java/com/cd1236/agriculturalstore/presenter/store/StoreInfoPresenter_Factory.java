/*
 * Supplies StoreInfoPresenter instances for Dagger. get() takes a DataManager from the provider on
 * each call and passes it to the package-private constructor, so every call builds a new
 * presenter.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreInfoPresenter_Factory implements Factory<StoreInfoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public StoreInfoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StoreInfoPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static StoreInfoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new StoreInfoPresenter_Factory(dataManagerProvider);
  }

  public static StoreInfoPresenter newInstance(DataManager dataManager) {
    return new StoreInfoPresenter(dataManager);
  }
}
