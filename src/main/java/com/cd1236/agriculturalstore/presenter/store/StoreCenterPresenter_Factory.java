/*
 * Dagger Factory for StoreCenterPresenter. get pulls a DataManager from the provider on each call
 * and builds a new presenter with it. The static create wraps a provider in a new factory, and
 * newInstance builds a presenter directly from a DataManager.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreCenterPresenter_Factory
    implements Factory<StoreCenterPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public StoreCenterPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StoreCenterPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static StoreCenterPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new StoreCenterPresenter_Factory(dataManagerProvider);
  }

  public static StoreCenterPresenter newInstance(DataManager mDataManager) {
    return new StoreCenterPresenter(mDataManager);
  }
}
