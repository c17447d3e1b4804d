/*
 * Registers StoreMeFragment for Dagger Android injection by binding a subcomponent factory into a
 * map keyed by the fragment's class, where a dispatching injector can look it up when the fragment
 * requests injection.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.fragments.StoreMeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesStoreMeFragmentFragmentInjector.StoreMeFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesStoreMeFragmentFragmentInjector {

    private AbstractAllFragmentModule_ContributesStoreMeFragmentFragmentInjector() {}

    /**
     * Exposes the factory under the map's wildcard type; a second binding with the same class key
     * would make the Dagger graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(StoreMeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreMeFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface StoreMeFragmentSubcomponent extends AndroidInjector<StoreMeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoreMeFragment> {}
    }
}
