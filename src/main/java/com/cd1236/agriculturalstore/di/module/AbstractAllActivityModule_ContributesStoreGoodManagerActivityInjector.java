/*
 * Lets StoreGoodManagerActivity be injected through dagger.android. A subcomponent is declared for
 * it, and its factory is bound into the injector map under the activity's class. The dispatcher
 * can then create that subcomponent when the activity is injected.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.StoreGoodManagerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesStoreGoodManagerActivityInjector.StoreGoodManagerActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesStoreGoodManagerActivityInjector {
  private AbstractAllActivityModule_ContributesStoreGoodManagerActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(StoreGoodManagerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreGoodManagerActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<StoreGoodManagerActivity> gives the subcomponent an inject method
   * for that activity type.
   */
  @Subcomponent
  public interface StoreGoodManagerActivitySubcomponent
      extends AndroidInjector<StoreGoodManagerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreGoodManagerActivity> {}
  }
}
