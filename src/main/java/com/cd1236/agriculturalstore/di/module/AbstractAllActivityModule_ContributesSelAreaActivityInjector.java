/*
 * Registers SelAreaActivity for injection by mapping SelAreaActivity.class to
 * SelAreaActivitySubcomponent.Factory in Dagger's injector map.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.SelAreaActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to satisfy the {@link dagger.android.AndroidInjector} for SelAreaActivity.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSelAreaActivityInjector.SelAreaActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSelAreaActivityInjector {
    /**
     * Never instantiated; Dagger uses only the annotations.
     */
    private AbstractAllActivityModule_ContributesSelAreaActivityInjector() {}

    /**
     * The abstract method is not called at runtime; Dagger turns it into the map entry, and a
     * second entry under this key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(SelAreaActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SelAreaActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SelAreaActivitySubcomponent extends AndroidInjector<SelAreaActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelAreaActivity> {

        }
    }

}
