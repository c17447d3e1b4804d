/*
 * Dagger Factory for StoreInPresenter. get builds a new presenter from the DataManager the
 * provider returns on each call. The static create makes a factory from a provider, and
 * newInstance makes a presenter directly.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreInPresenter_Factory implements Factory<StoreInPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public StoreInPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StoreInPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static StoreInPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new StoreInPresenter_Factory(dataManagerProvider);
  }

  public static StoreInPresenter newInstance(DataManager mDataManager) {
    return new StoreInPresenter(mDataManager);
  }
}
