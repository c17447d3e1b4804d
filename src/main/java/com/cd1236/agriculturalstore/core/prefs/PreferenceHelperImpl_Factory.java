/*
 * Supplies PreferenceHelperImpl for Dagger. Each get call builds a new helper, while the factory
 * itself is one shared instance.
 */
package com.cd1236.agriculturalstore.core.prefs;

import dagger.internal.Factory;

public final class PreferenceHelperImpl_Factory implements Factory<PreferenceHelperImpl> {
  @Override
  public PreferenceHelperImpl get() {
    return newInstance();
  }

  public static PreferenceHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreferenceHelperImpl newInstance() {
    return new PreferenceHelperImpl();
  }

  /**
   * The holder class defers creating the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final PreferenceHelperImpl_Factory INSTANCE = new PreferenceHelperImpl_Factory();
  }
}
