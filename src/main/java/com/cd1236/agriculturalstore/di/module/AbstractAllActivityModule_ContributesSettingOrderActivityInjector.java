/*
 * Wires SettingOrderActivity into dagger.android injection. The @Binds method puts the nested
 * subcomponent factory into the component's map keyed by SettingOrderActivity.class. The injector
 * dispatcher uses that entry to create a subcomponent that injects the activity.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.SettingOrderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesSettingOrderActivityInjector.SettingOrderActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesSettingOrderActivityInjector {
  private AbstractAllActivityModule_ContributesSettingOrderActivityInjector() {}

  /**
   * No body is needed, because the factory type already is an AndroidInjector.Factory; Dagger
   * exposes it under the wider map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingOrderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingOrderActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SettingOrderActivitySubcomponent
      extends AndroidInjector<SettingOrderActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingOrderActivity> {}
  }
}
