/*
 * Wires StoreMsgListFragment into Dagger Android injection. At injection time the fragment's class
 * is the key used to find the factory below, which creates a StoreMsgListFragmentSubcomponent that
 * fills the fragment's injected members.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.fragments.StoreMsgListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesStoreMsgListFragmentInjector.StoreMsgListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesStoreMsgListFragmentInjector {

    private AbstractAllFragmentModule_ContributesStoreMsgListFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(StoreMsgListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreMsgListFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface StoreMsgListFragmentSubcomponent extends AndroidInjector<StoreMsgListFragment> {
        /**
         * Dagger implements this factory; its create call receives the fragment instance and
         * returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoreMsgListFragment> {}
    }
}
