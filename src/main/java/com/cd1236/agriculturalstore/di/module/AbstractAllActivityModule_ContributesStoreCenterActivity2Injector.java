/*
 * Supplies the injector factory for StoreCenterActivity. The nested subcomponent's factory goes
 * into the class-keyed map, and dagger.android picks it from there when a StoreCenterActivity
 * instance is injected.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.StoreCenterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesStoreCenterActivity2Injector.StoreCenterActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesStoreCenterActivity2Injector {
  private AbstractAllActivityModule_ContributesStoreCenterActivity2Injector() {}

  /**
   * The map key is StoreCenterActivity.class, and a second binding with that key in the same
   * component fails Dagger's duplicate-key check.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreCenterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreCenterActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StoreCenterActivitySubcomponent
      extends AndroidInjector<StoreCenterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreCenterActivity> {}
  }
}
