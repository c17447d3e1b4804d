/*
 * Dagger Factory for StoreGoodManagerPresenter. Each get call takes a DataManager from the
 * provider and returns a new presenter. create wraps a provider in a new factory, and newInstance
 * builds a presenter directly from a given DataManager.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreGoodManagerPresenter_Factory
    implements Factory<StoreGoodManagerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public StoreGoodManagerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StoreGoodManagerPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static StoreGoodManagerPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new StoreGoodManagerPresenter_Factory(dataManagerProvider);
  }

  public static StoreGoodManagerPresenter newInstance(DataManager mDataManager) {
    return new StoreGoodManagerPresenter(mDataManager);
  }
}
