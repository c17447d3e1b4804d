/*
 * Gives EditMyInfoActivity its own injector: a map entry keyed by EditMyInfoActivity.class whose
 * value is the factory of EditMyInfoActivitySubcomponent, used to inject that activity's fields.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.EditMyInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to satisfy the {@link dagger.android.AndroidInjector} for EditMyInfoActivity.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesEditMyInfoActivityInjector.EditMyInfoActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesEditMyInfoActivityInjector {
    private AbstractAllActivityModule_ContributesEditMyInfoActivityInjector() {}

    /**
     * Dagger implements this binding itself; the method body never runs, and only the parameter
     * type and ClassKey matter.
     */
    @Binds
    @IntoMap
    @ClassKey(EditMyInfoActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(EditMyInfoActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface EditMyInfoActivitySubcomponent extends AndroidInjector<EditMyInfoActivity> {
        /**
         * Adds nothing; create(instance) is inherited from AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditMyInfoActivity> {

        }
    }

}
