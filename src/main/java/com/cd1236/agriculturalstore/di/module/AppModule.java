/*
 * Supplies application-wide objects to Dagger: the MainApp passed in at construction, and the
 * PreferenceHelper interface backed by PreferenceHelperImpl, each scoped as a singleton in the
 * component.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.app.MainApp;
import com.cd1236.agriculturalstore.core.prefs.PreferenceHelper;
import com.cd1236.agriculturalstore.core.prefs.PreferenceHelperImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final MainApp application;

    public AppModule(MainApp application) {
        this.application = application;
    }

    @Provides
    @Singleton
    MainApp provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    PreferenceHelper providePreferencesHelper(PreferenceHelperImpl preferenceHelperImpl) {
        return preferenceHelperImpl;
    }
}
