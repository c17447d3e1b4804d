/*
 * Connects StoreOrderFragment to Dagger Android injection through a map binding keyed by the
 * fragment class, pointing to the factory of a subcomponent dedicated to that fragment.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.fragments.StoreOrderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesStoreOrderFragmentInjector.StoreOrderFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesStoreOrderFragmentInjector {

    private AbstractAllFragmentModule_ContributesStoreOrderFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(StoreOrderFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreOrderFragmentSubcomponent.Factory builder);

    /**
     * As a subcomponent it inherits the parent component's bindings, so anything provided there
     * can be injected into StoreOrderFragment.
     */
    @Subcomponent
    public interface StoreOrderFragmentSubcomponent extends AndroidInjector<StoreOrderFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoreOrderFragment> {}
    }
}
