package com.cd1236.agriculturalstore.di.component;

import com.cd1236.agriculturalstore.base.fragment.BaseFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BaseFragmentComponent extends AndroidInjector<BaseFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseFragment> {
    }
}
