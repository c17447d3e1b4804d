/*
 * Supplies StoreWalletActivity's injector. The nested subcomponent factory goes into the
 * class-keyed injector map. dagger.android uses the activity's class to pick it, create the
 * subcomponent and inject the activity.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.StoreWalletActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesStoreWalletActivityInjector.StoreWalletActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesStoreWalletActivityInjector {
  private AbstractAllActivityModule_ContributesStoreWalletActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(StoreWalletActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreWalletActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StoreWalletActivitySubcomponent
      extends AndroidInjector<StoreWalletActivity> {
    /**
     * The create method inherited from AndroidInjector.Factory takes the activity instance and
     * returns the subcomponent as its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreWalletActivity> {}
  }
}
