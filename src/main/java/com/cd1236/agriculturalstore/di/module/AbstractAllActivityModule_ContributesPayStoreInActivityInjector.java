/*
 * Adds PayStoreInActivity to the class-keyed injector map, with
 * PayStoreInActivitySubcomponent.Factory as the value that builds an injector for each
 * PayStoreInActivity instance.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.PayStoreInActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to satisfy the {@link dagger.android.AndroidInjector} for PayStoreInActivity.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPayStoreInActivityInjector.PayStoreInActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPayStoreInActivityInjector {
    private AbstractAllActivityModule_ContributesPayStoreInActivityInjector() {}

    /**
     * Dagger derives the binding from the parameter type; the abstract method has no body to run.
     */
    @Binds
    @IntoMap
    @ClassKey(PayStoreInActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PayStoreInActivitySubcomponent.Factory builder);

    /**
     * Lists no modules and sees only parent bindings plus the activity.
     */
    @Subcomponent
    public interface PayStoreInActivitySubcomponent extends AndroidInjector<PayStoreInActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PayStoreInActivity> {

        }
    }

}
