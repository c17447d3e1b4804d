/*
 * Builds FeedBackPresenter instances for Dagger. Each get() call takes a DataManager from the
 * stored provider and passes it to newInstance, so every call yields a new presenter. create()
 * wraps a provider in a factory.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public FeedBackPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FeedBackPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static FeedBackPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new FeedBackPresenter_Factory(dataManagerProvider);
  }

  public static FeedBackPresenter newInstance(DataManager dataManager) {
    return new FeedBackPresenter(dataManager);
  }
}
