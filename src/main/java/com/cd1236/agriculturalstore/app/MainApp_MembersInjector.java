/*
 * Fills MainApp's mAndroidInjector field. create wraps a provider, and injectMembers asks it for a
 * DispatchingAndroidInjector on each call and writes the result straight into the instance. The
 * field therefore has to stay visible to this package.
 */
package com.cd1236.agriculturalstore.app;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainApp_MembersInjector implements MembersInjector<MainApp> {
  private final Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider;

  public MainApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<MainApp> create(
      Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider) {
    return new MainApp_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MainApp instance) {
    // Each injection calls get again, so whether the same injector is reused depends on the
    // binding's scope.
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }

  public static void injectMAndroidInjector(
      MainApp instance, DispatchingAndroidInjector<Object> mAndroidInjector) {
    instance.mAndroidInjector = mAndroidInjector;
  }
}
