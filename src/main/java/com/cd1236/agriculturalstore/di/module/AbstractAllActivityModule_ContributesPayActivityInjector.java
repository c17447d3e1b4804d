/*
 * Registers PayActivity for injection: Dagger stores PayActivitySubcomponent.Factory under
 * PayActivity.class, and a lookup by that class creates a subcomponent that injects the
 * PayActivity instance.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.PayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to satisfy the {@link dagger.android.AndroidInjector} for PayActivity.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPayActivityInjector.PayActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPayActivityInjector {
    private AbstractAllActivityModule_ContributesPayActivityInjector() {}

    /**
     * An instance of a PayActivity subclass has a different class and does not match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(PayActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PayActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface PayActivitySubcomponent extends AndroidInjector<PayActivity> {
        /**
         * Empty; it inherits create(instance).
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PayActivity> {

        }
    }

}
