/*
 * Declares injectors for six store fragments at once. For each @ContributesAndroidInjector method,
 * Dagger creates a subcomponent for the fragment type it returns. It binds that subcomponent's
 * factory into the class-keyed injector map of the component that includes this module.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.di.component.BaseFragmentComponent;
import com.cd1236.agriculturalstore.ui.store.fragments.StoreMeFragment;
import com.cd1236.agriculturalstore.ui.store.fragments.StoreMsgFragment;
import com.cd1236.agriculturalstore.ui.store.fragments.StoreMsgListFragment;
import com.cd1236.agriculturalstore.ui.store.fragments.StoreOrderFragment;
import com.cd1236.agriculturalstore.ui.store.fragments.StoreOrderListFragment;
import com.cd1236.agriculturalstore.ui.store.fragments.StoreSettingFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * BaseFragmentComponent becomes a child subcomponent of whatever component includes this module.
 */
@dagger.Module(subcomponents = BaseFragmentComponent.class)
public abstract class AbstractAllFragmentModule {

    /**
     * These methods are never called; Dagger reads only their return types, so each fragment class
     * may appear only once or the map keys collide.
     */
    @ContributesAndroidInjector
    abstract StoreMeFragment contributesStoreMeFragmentFragmentInjector();

    @ContributesAndroidInjector
    abstract StoreOrderFragment contributesStoreOrderFragmentInjector();

    @ContributesAndroidInjector
    abstract StoreMsgFragment contributesStoreMsgFragmentInjector();

    @ContributesAndroidInjector
    abstract StoreSettingFragment contributesStoreSettingFragmentInjector();
    @ContributesAndroidInjector
    abstract StoreOrderListFragment contributesStoreOrderListFragmentInjector();
    @ContributesAndroidInjector
    abstract StoreMsgListFragment contributesStoreMsgListFragmentInjector();
}
