/*
 * Declares a Dagger subcomponent for StoreAddInfoActivity and publishes its factory in the map
 * keyed by StoreAddInfoActivity.class. The activity can then receive injected fields through
 * dagger.android without building the subcomponent itself.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.StoreAddInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it has access to that parent's bindings.
 */
@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesStoreAddInfoActivityInjector.StoreAddInfoActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesStoreAddInfoActivityInjector {
  private AbstractAllActivityModule_ContributesStoreAddInfoActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(StoreAddInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreAddInfoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StoreAddInfoActivitySubcomponent
      extends AndroidInjector<StoreAddInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreAddInfoActivity> {}
  }
}
