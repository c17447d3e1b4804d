/*
 * Supplies StoreOrderPresenter instances for Dagger. get() takes a DataManager from the provider
 * on each call and passes it to the package-private constructor, so every call builds a new
 * presenter.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreOrderPresenter_Factory implements Factory<StoreOrderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public StoreOrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StoreOrderPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static StoreOrderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new StoreOrderPresenter_Factory(dataManagerProvider);
  }

  public static StoreOrderPresenter newInstance(DataManager dataManager) {
    return new StoreOrderPresenter(dataManager);
  }
}
