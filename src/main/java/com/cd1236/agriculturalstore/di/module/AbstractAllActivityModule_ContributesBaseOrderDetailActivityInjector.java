/*
 * Adds BaseOrderDetailActivity to the class-keyed injector map, pointing its key at the factory of
 * BaseOrderDetailActivitySubcomponent, which injects that activity's members.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.BaseOrderDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to satisfy the {@link dagger.android.AndroidInjector} for BaseOrderDetailActivity.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesBaseOrderDetailActivityInjector.BaseOrderDetailActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesBaseOrderDetailActivityInjector {
    private AbstractAllActivityModule_ContributesBaseOrderDetailActivityInjector() {}

    /**
     * The key is the exact class, so an instance of a subclass does not match this entry and needs
     * its own.
     */
    @Binds
    @IntoMap
    @ClassKey(BaseOrderDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BaseOrderDetailActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface BaseOrderDetailActivitySubcomponent extends AndroidInjector<BaseOrderDetailActivity> {
        /**
         * Empty because create(instance) is inherited from AndroidInjector.Factory; it returns the
         * injector for one activity instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseOrderDetailActivity> {

        }
    }

}
