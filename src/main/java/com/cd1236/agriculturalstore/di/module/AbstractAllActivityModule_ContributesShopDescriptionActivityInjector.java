/*
 * Makes ShopDescriptionActivity injectable. The nested subcomponent's factory is bound into the
 * map that dagger.android consults by the runtime class of the activity being injected. The
 * subcomponent it creates then fills the activity's injected members.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.ShopDescriptionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesShopDescriptionActivityInjector.ShopDescriptionActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesShopDescriptionActivityInjector {
  private AbstractAllActivityModule_ContributesShopDescriptionActivityInjector() {}

  /**
   * The class key must be unique in the map; Dagger rejects a second binding for
   * ShopDescriptionActivity.class in the same component.
   */
  @Binds
  @IntoMap
  @ClassKey(ShopDescriptionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShopDescriptionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ShopDescriptionActivitySubcomponent
      extends AndroidInjector<ShopDescriptionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShopDescriptionActivity> {}
  }
}
