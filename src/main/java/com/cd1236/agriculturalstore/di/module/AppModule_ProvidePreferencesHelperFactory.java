/*
 * Adapts AppModule.providePreferencesHelper to Dagger's Factory. get first asks the
 * PreferenceHelperImpl provider for an instance, then passes it through the module method and
 * checks that the result is not null.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.core.prefs.PreferenceHelper;
import com.cd1236.agriculturalstore.core.prefs.PreferenceHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferenceHelper> {
  private final AppModule module;

  /**
   * Queried on every get call; any caching comes from the provider handed in, not from this class.
   */
  private final Provider<PreferenceHelperImpl> implPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(
      AppModule module, Provider<PreferenceHelperImpl> implPreferencesHelperProvider) {
    this.module = module;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  @Override
  public PreferenceHelper get() {
    return providePreferencesHelper(module, implPreferencesHelperProvider.get());
  }

  public static AppModule_ProvidePreferencesHelperFactory create(
      AppModule module, Provider<PreferenceHelperImpl> implPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, implPreferencesHelperProvider);
  }

  /**
   * Static, so a caller already holding an implementation can apply the module method directly; a
   * null return throws NullPointerException.
   */
  public static PreferenceHelper providePreferencesHelper(
      AppModule instance, PreferenceHelperImpl implPreferencesHelper) {
    return Preconditions.checkNotNull(
        instance.providePreferencesHelper(implPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
