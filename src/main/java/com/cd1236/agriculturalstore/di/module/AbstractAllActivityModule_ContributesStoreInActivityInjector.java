/*
 * Registers StoreInActivity with dagger.android. The nested subcomponent's factory is put into the
 * class-keyed injector map, so injecting a StoreInActivity creates that subcomponent and fills the
 * activity's members.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.StoreInActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesStoreInActivityInjector.StoreInActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesStoreInActivityInjector {
  private AbstractAllActivityModule_ContributesStoreInActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(StoreInActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreInActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StoreInActivitySubcomponent
      extends AndroidInjector<StoreInActivity> {
    /**
     * The factory interface needs no methods of its own, because the inherited create method
     * receives the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreInActivity> {}
  }
}
