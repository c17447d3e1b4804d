/*
 * Registers SearchActivity: the class-keyed injector map gets SearchActivity.class pointing to
 * SearchActivitySubcomponent.Factory, which builds an injector for one SearchActivity.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to satisfy the {@link dagger.android.AndroidInjector} for SearchActivity.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSearchActivityInjector.SearchActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSearchActivityInjector {
    /**
     * Private constructor: the class exists for its annotations only.
     */
    private AbstractAllActivityModule_ContributesSearchActivityInjector() {
    }

    /**
     * The map key must be unique among all modules installed together.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SearchActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        /**
         * create(instance) comes from AndroidInjector.Factory, so no members are declared here.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchActivity> {

        }
    }

}
