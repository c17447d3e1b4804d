/*
 * Binds StoreAddGoodsActivity's injector into Dagger's class-keyed map of injector factories. When
 * the activity is injected, its class selects this entry and the factory creates the nested
 * subcomponent. That subcomponent then injects the activity's members.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.StoreAddGoodsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesStoreAddGoodsActivityInjector.StoreAddGoodsActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesStoreAddGoodsActivityInjector {
  private AbstractAllActivityModule_ContributesStoreAddGoodsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(StoreAddGoodsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreAddGoodsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StoreAddGoodsActivitySubcomponent
      extends AndroidInjector<StoreAddGoodsActivity> {
    /**
     * An empty factory is enough, because AndroidInjector.Factory already declares the create
     * method that takes the activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreAddGoodsActivity> {}
  }
}
