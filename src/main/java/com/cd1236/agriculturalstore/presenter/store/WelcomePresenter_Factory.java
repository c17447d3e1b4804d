/*
 * Dagger factory for WelcomePresenter. get() pulls a DataManager from the provider on every call
 * and passes it to newInstance, which calls the package-private constructor, so each get() yields
 * a new presenter.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public WelcomePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WelcomePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static WelcomePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new WelcomePresenter_Factory(dataManagerProvider);
  }

  public static WelcomePresenter newInstance(DataManager dataManager) {
    return new WelcomePresenter(dataManager);
  }
}
