/*
 * Makes WelcomeActivity injectable through dagger.android. It declares a subcomponent for the
 * activity and binds that subcomponent's factory into the injector map keyed by
 * WelcomeActivity.class.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.WelcomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesWelcomeActivityInjector.WelcomeActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesWelcomeActivityInjector {
  private AbstractAllActivityModule_ContributesWelcomeActivityInjector() {}

  /**
   * The dispatcher looks up this entry by the exact runtime class of the activity, so a subclass
   * of WelcomeActivity would not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(WelcomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WelcomeActivitySubcomponent
      extends AndroidInjector<WelcomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeActivity> {}
  }
}
