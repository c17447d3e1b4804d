/*
 * Registers the injector for StoreOrderDetailActivity. The nested subcomponent's factory is added
 * to Dagger's class-keyed map. When an instance of that activity is injected, the matching factory
 * creates a subcomponent that fills its injected members.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.StoreOrderDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesStoreOrderDetailActivityInjector.StoreOrderDetailActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesStoreOrderDetailActivityInjector {
  private AbstractAllActivityModule_ContributesStoreOrderDetailActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(StoreOrderDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreOrderDetailActivitySubcomponent.Factory builder);

  /**
   * Having no modules, the subcomponent can inject only with bindings its parent component
   * exposes.
   */
  @Subcomponent
  public interface StoreOrderDetailActivitySubcomponent
      extends AndroidInjector<StoreOrderDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreOrderDetailActivity> {}
  }
}
