/*
 * Provides injection for StoreInfoActivity. Its subcomponent factory is bound into the injector
 * map under StoreInfoActivity.class, and dagger.android uses that entry to build a subcomponent
 * and inject the activity.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.StoreInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The module only takes effect when a component includes it; the subcomponent then becomes that
 * component's child.
 */
@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesStoreInfoActivityInjector.StoreInfoActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesStoreInfoActivityInjector {
  private AbstractAllActivityModule_ContributesStoreInfoActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(StoreInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreInfoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StoreInfoActivitySubcomponent
      extends AndroidInjector<StoreInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreInfoActivity> {}
  }
}
