/*
 * Dagger factory for StoreWalletPresenter. get() asks the DataManager provider for an instance on
 * every call and hands it to newInstance, which calls the package-private constructor, so each
 * get() yields a new presenter.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreWalletPresenter_Factory implements Factory<StoreWalletPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public StoreWalletPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StoreWalletPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static StoreWalletPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new StoreWalletPresenter_Factory(dataManagerProvider);
  }

  /**
   * Also lets callers build a presenter directly from a DataManager they already hold.
   */
  public static StoreWalletPresenter newInstance(DataManager dataManager) {
    return new StoreWalletPresenter(dataManager);
  }
}
