/*
 * Adds SearchOrderActivity to Dagger's class-keyed injector map, so that injecting such an
 * activity builds SearchOrderActivitySubcomponent and fills the activity's injected members.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.SearchOrderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to satisfy the {@link dagger.android.AndroidInjector} for SearchOrderActivity.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSearchOrderActivityInjector.SearchOrderActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSearchOrderActivityInjector {
    private AbstractAllActivityModule_ContributesSearchOrderActivityInjector() {
    }

    /**
     * Matching is by exact class, so SearchActivity and SearchOrderActivity use separate entries
     * and subcomponents.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchOrderActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SearchOrderActivitySubcomponent.Factory builder);

    /**
     * No modules are listed; only parent bindings and the activity itself reach it.
     */
    @Subcomponent
    public interface SearchOrderActivitySubcomponent extends AndroidInjector<SearchOrderActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchOrderActivity> {

        }
    }

}
