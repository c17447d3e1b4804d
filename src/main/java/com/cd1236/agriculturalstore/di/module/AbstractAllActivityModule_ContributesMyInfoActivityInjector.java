/*
 * Adds MyInfoActivity to Dagger's injector map; its key MyInfoActivity.class leads to the factory
 * of MyInfoActivitySubcomponent, which injects the activity's members.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.MyInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to satisfy the {@link dagger.android.AndroidInjector} for MyInfoActivity.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesMyInfoActivityInjector.MyInfoActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyInfoActivityInjector {
    /**
     * Private, so the class cannot be instantiated or subclassed from outside; Dagger needs only
     * the annotations.
     */
    private AbstractAllActivityModule_ContributesMyInfoActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(MyInfoActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MyInfoActivitySubcomponent.Factory builder);

    /**
     * Lists no modules, so it offers what the parent component binds plus the activity itself.
     */
    @Subcomponent
    public interface MyInfoActivitySubcomponent extends AndroidInjector<MyInfoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyInfoActivity> {

        }
    }

}
