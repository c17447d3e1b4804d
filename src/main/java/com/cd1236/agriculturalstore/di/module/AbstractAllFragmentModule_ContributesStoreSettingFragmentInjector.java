/*
 * Registers StoreSettingFragment with Dagger Android injection. The factory bound under the
 * fragment's class key builds a StoreSettingFragmentSubcomponent, and that subcomponent's inject
 * call populates the fragment's injected fields.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.fragments.StoreSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesStoreSettingFragmentInjector.StoreSettingFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesStoreSettingFragmentInjector {

    private AbstractAllFragmentModule_ContributesStoreSettingFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(StoreSettingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreSettingFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface StoreSettingFragmentSubcomponent extends AndroidInjector<StoreSettingFragment> {
        /**
         * Dagger supplies the implementation; it is called with the fragment instance to obtain
         * the subcomponent for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoreSettingFragment> {}
    }
}
