/*
 * Registers MapActivity in the class-keyed injector map, so a MapActivity asking for injection
 * gets a fresh MapActivitySubcomponent that injects its members.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.MapActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to satisfy the {@link dagger.android.AndroidInjector} for MapActivity.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMapActivityInjector.MapActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMapActivityInjector {
    private AbstractAllActivityModule_ContributesMapActivityInjector() {}

    /**
     * Entries from every installed module land in the same map, so the MapActivity.class key may
     * occur only once.
     */
    @Binds
    @IntoMap
    @ClassKey(MapActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MapActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {
        /**
         * create(instance) is inherited from AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapActivity> {

        }
    }

}
