/*
 * Registers ContactWeActivity for member injection: Dagger maps ContactWeActivity.class to
 * ContactWeActivitySubcomponent.Factory, and a lookup by that class creates the subcomponent and
 * injects the activity.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.ContactWeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to satisfy the {@link dagger.android.AndroidInjector} for ContactWeActivity.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesContactWeActivityInjector.ContactWeActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesContactWeActivityInjector {
    /**
     * Dagger reads only the annotations; the private constructor blocks instantiation and
     * subclassing from outside.
     */
    private AbstractAllActivityModule_ContributesContactWeActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ContactWeActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ContactWeActivitySubcomponent.Factory builder);

    /**
     * With no modules listed, it supplies only parent bindings plus the activity passed to create.
     */
    @Subcomponent
    public interface ContactWeActivitySubcomponent extends AndroidInjector<ContactWeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactWeActivity> {

        }
    }

}
