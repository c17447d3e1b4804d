/*
 * Builds AddressPresenter instances for Dagger. Each get() call pulls a DataManager from the
 * stored provider and passes it to newInstance, so every call returns a new presenter. create()
 * wraps a provider in a factory, and newInstance builds a presenter directly from a DataManager.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AddressPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddressPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static AddressPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AddressPresenter_Factory(dataManagerProvider);
  }

  public static AddressPresenter newInstance(DataManager dataManager) {
    return new AddressPresenter(dataManager);
  }
}
