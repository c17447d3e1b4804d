/*
 * Binds FeedBackActivity.class in Dagger's injector map to the factory of
 * FeedBackActivitySubcomponent, so injecting a FeedBackActivity creates a subcomponent for that
 * instance and fills its injected members.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.FeedBackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to satisfy the {@link dagger.android.AndroidInjector} for FeedBackActivity.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesFeedBackActivityInjector.FeedBackActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesFeedBackActivityInjector {
    private AbstractAllActivityModule_ContributesFeedBackActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(FeedBackActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FeedBackActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface FeedBackActivitySubcomponent extends AndroidInjector<FeedBackActivity> {
        /**
         * Empty; create(instance) comes from AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedBackActivity> {

        }
    }

}
