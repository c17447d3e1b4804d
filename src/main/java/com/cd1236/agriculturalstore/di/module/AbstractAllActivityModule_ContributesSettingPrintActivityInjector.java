/*
 * Supplies the injector for SettingPrintActivity. The module declares a subcomponent whose members
 * injection targets that activity and adds its factory to the class-keyed injector map. This only
 * takes effect once some component includes the module.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.SettingPrintActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesSettingPrintActivityInjector.SettingPrintActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesSettingPrintActivityInjector {
  private AbstractAllActivityModule_ContributesSettingPrintActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SettingPrintActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingPrintActivitySubcomponent.Factory builder);

  /**
   * The subcomponent adds no modules of its own, so it injects using bindings visible from its
   * parent component.
   */
  @Subcomponent
  public interface SettingPrintActivitySubcomponent
      extends AndroidInjector<SettingPrintActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingPrintActivity> {}
  }
}
