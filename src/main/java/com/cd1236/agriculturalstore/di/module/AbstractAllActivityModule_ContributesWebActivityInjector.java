/*
 * Registers WebActivity for injection. Its subcomponent factory is bound into the injector map
 * under WebActivity.class, so injecting a WebActivity builds that subcomponent and fills the
 * activity's members.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.WebActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      AbstractAllActivityModule_ContributesWebActivityInjector.WebActivitySubcomponent.class
)
public abstract class AbstractAllActivityModule_ContributesWebActivityInjector {
  /**
   * Private so the module is never instantiated; Dagger reads only its declarations.
   */
  private AbstractAllActivityModule_ContributesWebActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(WebActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WebActivitySubcomponent
      extends AndroidInjector<WebActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebActivity> {}
  }
}
