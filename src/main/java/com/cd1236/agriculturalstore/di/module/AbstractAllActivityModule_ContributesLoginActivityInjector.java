/*
 * Lets LoginActivity be injected through Dagger's class-keyed map: LoginActivity.class maps to
 * LoginActivitySubcomponent.Factory, whose create call yields an injector for one LoginActivity
 * instance.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to satisfy the {@link dagger.android.AndroidInjector} for LoginActivity.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesLoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesLoginActivityInjector {
    private AbstractAllActivityModule_ContributesLoginActivityInjector() {}

    /**
     * Binds the interface as the map value; Dagger supplies the implementation, so this method is
     * never called.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

    /**
     * No modules are listed, so it has only parent bindings plus the activity itself.
     */
    @Subcomponent
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {

        }
    }

}
