/*
 * Connects StoreInfoEditActivity to dagger.android injection. It declares a subcomponent for the
 * activity and binds the subcomponent's factory into the map keyed by StoreInfoEditActivity.class,
 * where the dispatcher finds it by the activity's class.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.StoreInfoEditActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesStoreInfoEditActivityInjector.StoreInfoEditActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesStoreInfoEditActivityInjector {
  private AbstractAllActivityModule_ContributesStoreInfoEditActivityInjector() {}

  /**
   * If this entry is absent from the installed component, the lookup for StoreInfoEditActivity
   * finds no factory and injection of that activity fails.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreInfoEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreInfoEditActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StoreInfoEditActivitySubcomponent
      extends AndroidInjector<StoreInfoEditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreInfoEditActivity> {}
  }
}
