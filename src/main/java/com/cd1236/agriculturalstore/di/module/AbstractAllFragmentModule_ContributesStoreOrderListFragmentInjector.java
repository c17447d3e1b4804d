/*
 * Lets StoreOrderListFragment be injected by Dagger Android: the fragment's class keys a map entry
 * whose value is the subcomponent factory declared here, and the dispatching injector looks that
 * entry up at runtime.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.fragments.StoreOrderListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesStoreOrderListFragmentInjector.StoreOrderListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesStoreOrderListFragmentInjector {

    private AbstractAllFragmentModule_ContributesStoreOrderListFragmentInjector() {}

    /**
     * If this binding is removed, injecting StoreOrderListFragment fails at runtime because no
     * factory is found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(StoreOrderListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreOrderListFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface StoreOrderListFragmentSubcomponent extends AndroidInjector<StoreOrderListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoreOrderListFragment> {}
    }
}
