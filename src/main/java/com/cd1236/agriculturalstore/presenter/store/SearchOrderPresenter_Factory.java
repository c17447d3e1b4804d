/*
 * Builds SearchOrderPresenter instances for Dagger. Each get() call pulls a DataManager from the
 * stored provider and passes it to newInstance, so every call creates a new presenter. create()
 * wraps a provider in a factory, and newInstance builds one directly.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchOrderPresenter_Factory implements Factory<SearchOrderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SearchOrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchOrderPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static SearchOrderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SearchOrderPresenter_Factory(dataManagerProvider);
  }

  public static SearchOrderPresenter newInstance(DataManager dataManager) {
    return new SearchOrderPresenter(dataManager);
  }
}
