/*
 * Registers StoreAlipayWithdrawalActivity for dagger.android injection. The nested factory is
 * bound into the map under StoreAlipayWithdrawalActivity.class. A lookup by that class builds the
 * subcomponent that injects the activity. The module only contributes declarations; nothing here
 * runs unless a component that includes it is built.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.StoreAlipayWithdrawalActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesStoreAlipayWithdrawalActivityInjector.StoreAlipayWithdrawalActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesStoreAlipayWithdrawalActivityInjector {
  /**
   * Never instantiated; Dagger needs only the declarations.
   */
  private AbstractAllActivityModule_ContributesStoreAlipayWithdrawalActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(StoreAlipayWithdrawalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreAlipayWithdrawalActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StoreAlipayWithdrawalActivitySubcomponent
      extends AndroidInjector<StoreAlipayWithdrawalActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreAlipayWithdrawalActivity> {}
  }
}
