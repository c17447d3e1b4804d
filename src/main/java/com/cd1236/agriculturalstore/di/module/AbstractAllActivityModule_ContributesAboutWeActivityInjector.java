/*
 * Adds AboutWeActivity to Dagger's class-keyed injector map; the map value is the factory of a
 * dedicated subcomponent that injects an AboutWeActivity instance's members.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.AboutWeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to satisfy the {@link dagger.android.AndroidInjector} for AboutWeActivity.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesAboutWeActivityInjector.AboutWeActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAboutWeActivityInjector {
    private AbstractAllActivityModule_ContributesAboutWeActivityInjector() {}

    /**
     * The abstract binding is never called; Dagger maps AboutWeActivity.class to this Factory, and
     * a second entry with that key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(AboutWeActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AboutWeActivitySubcomponent.Factory builder);

    /**
     * Lists no modules, so it sees parent bindings plus the activity passed to create.
     */
    @Subcomponent
    public interface AboutWeActivitySubcomponent extends AndroidInjector<AboutWeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutWeActivity> {

        }
    }

}
