/*
 * Makes StoreMsgFragment injectable: Dagger installs StoreMsgFragmentSubcomponent as a child of
 * whichever component includes this module, and the map entry below lets the dispatching injector
 * build that subcomponent from the fragment's class.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.fragments.StoreMsgFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesStoreMsgFragmentInjector.StoreMsgFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesStoreMsgFragmentInjector {

    /**
     * Private constructor: the module is never instantiated, and Dagger reads only its abstract
     * bindings.
     */
    private AbstractAllFragmentModule_ContributesStoreMsgFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(StoreMsgFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreMsgFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface StoreMsgFragmentSubcomponent extends AndroidInjector<StoreMsgFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoreMsgFragment> {}
    }
}
