/*
 * Builds PayPresenter instances for Dagger. Each get() call takes a DataManager from the stored
 * provider and passes it to newInstance, so every call produces a new presenter. create() wraps a
 * provider in a factory.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PayPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PayPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PayPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PayPresenter_Factory(dataManagerProvider);
  }

  public static PayPresenter newInstance(DataManager dataManager) {
    return new PayPresenter(dataManager);
  }
}
