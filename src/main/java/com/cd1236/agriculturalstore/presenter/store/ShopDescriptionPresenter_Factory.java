/*
 * Dagger Factory that builds ShopDescriptionPresenter instances from a Provider of DataManager.
 * get asks the provider on every call and returns a new presenter each time, and the static create
 * and newInstance offer the same two steps without an existing factory.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDescriptionPresenter_Factory
    implements Factory<ShopDescriptionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ShopDescriptionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ShopDescriptionPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ShopDescriptionPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ShopDescriptionPresenter_Factory(dataManagerProvider);
  }

  public static ShopDescriptionPresenter newInstance(DataManager mDataManager) {
    return new ShopDescriptionPresenter(mDataManager);
  }
}
