/*
 * Makes StoreQualificationsActivity injectable. The module declares a subcomponent for it and
 * binds the subcomponent factory into the injector map keyed by StoreQualificationsActivity.class.
 * dagger.android reads that map when the activity requests injection.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.StoreQualificationsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it to the component that includes this module, so it
 * inherits that component's bindings.
 */
@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesStoreQualificationsActivityInjector.StoreQualificationsActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesStoreQualificationsActivityInjector {
  private AbstractAllActivityModule_ContributesStoreQualificationsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(StoreQualificationsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreQualificationsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StoreQualificationsActivitySubcomponent
      extends AndroidInjector<StoreQualificationsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreQualificationsActivity> {}
  }
}
