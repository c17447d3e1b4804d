/*
 * Registers SelGoodDetailsPhotoActivity in the class-keyed injector map; the module takes SelPhoto
 * in its name from its contributing method, not from the activity name.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.ui.store.activitys.SelGoodDetailsPhotoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to satisfy the {@link dagger.android.AndroidInjector} for SelGoodDetailsPhotoActivity.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSelPhotoActivityInjector.SelGoodDetailsPhotoActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSelPhotoActivityInjector {
    private AbstractAllActivityModule_ContributesSelPhotoActivityInjector() {}

    /**
     * The ClassKey, not the module name, decides which activity this entry serves.
     */
    @Binds
    @IntoMap
    @ClassKey(SelGoodDetailsPhotoActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SelGoodDetailsPhotoActivitySubcomponent.Factory builder);

    /**
     * Lists no modules, so it injects the activity from parent bindings only; its Factory inherits
     * create(instance).
     */
    @Subcomponent
    public interface SelGoodDetailsPhotoActivitySubcomponent extends AndroidInjector<SelGoodDetailsPhotoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelGoodDetailsPhotoActivity> {

        }
    }

}
