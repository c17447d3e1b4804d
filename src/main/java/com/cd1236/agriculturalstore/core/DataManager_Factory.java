/*
 * Supplies DataManager to the dependency injector. Each get pulls a PreferenceHelper from the
 * stored provider and passes it to newInstance, so every get builds a new DataManager. create and
 * newInstance build the factory or the object directly.
 */
package com.cd1236.agriculturalstore.core;

import com.cd1236.agriculturalstore.core.prefs.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<PreferenceHelper> preferencesHelperProvider;

  public DataManager_Factory(Provider<PreferenceHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    return newInstance(preferencesHelperProvider.get());
  }

  public static DataManager_Factory create(Provider<PreferenceHelper> preferencesHelperProvider) {
    return new DataManager_Factory(preferencesHelperProvider);
  }

  public static DataManager newInstance(PreferenceHelper preferencesHelper) {
    return new DataManager(preferencesHelper);
  }
}
