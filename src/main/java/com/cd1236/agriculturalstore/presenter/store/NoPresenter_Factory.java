/*
 * Builds NoPresenter instances for Dagger. Each get() call takes a DataManager from the stored
 * provider and passes it to newInstance, so every call returns a new presenter. create() wraps a
 * provider in a factory.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoPresenter_Factory implements Factory<NoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NoPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static NoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NoPresenter_Factory(dataManagerProvider);
  }

  public static NoPresenter newInstance(DataManager dataManager) {
    return new NoPresenter(dataManager);
  }
}
