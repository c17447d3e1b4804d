/*
 * Registers how SettingMsgActivity gets its dependencies. The nested subcomponent's factory is
 * bound into Dagger's multibound map under the activity's class. dagger.android looks the factory
 * up by that class, builds a subcomponent and injects the activity.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.SettingMsgActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesSettingMsgActivityInjector.SettingMsgActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesSettingMsgActivityInjector {
  /**
   * Private constructor, because Dagger only reads the abstract declarations and the class is
   * never instantiated.
   */
  private AbstractAllActivityModule_ContributesSettingMsgActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SettingMsgActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingMsgActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SettingMsgActivitySubcomponent
      extends AndroidInjector<SettingMsgActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingMsgActivity> {}
  }
}
