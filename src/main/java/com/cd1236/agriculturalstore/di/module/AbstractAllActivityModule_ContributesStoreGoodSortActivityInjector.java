/*
 * Adds StoreGoodSortActivity's injector factory to Dagger's multibound map, keyed by class. At
 * injection time the activity's class selects the factory, which creates the nested subcomponent,
 * and that subcomponent injects the activity.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.StoreGoodSortActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesStoreGoodSortActivityInjector.StoreGoodSortActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesStoreGoodSortActivityInjector {
  private AbstractAllActivityModule_ContributesStoreGoodSortActivityInjector() {}

  /**
   * Binding the factory under the wildcard type lets entries for different activities share one
   * map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreGoodSortActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreGoodSortActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StoreGoodSortActivitySubcomponent
      extends AndroidInjector<StoreGoodSortActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreGoodSortActivity> {}
  }
}
