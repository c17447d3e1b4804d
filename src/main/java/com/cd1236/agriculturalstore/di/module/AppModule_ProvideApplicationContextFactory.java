/*
 * Adapts AppModule.provideApplicationContext to Dagger's Factory interface: get calls the module
 * method through the static helper, which rejects a null result.
 */
package com.cd1236.agriculturalstore.di.module;

import com.cd1236.agriculturalstore.app.MainApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContextFactory implements Factory<MainApp> {
    private final AppModule module;

    public AppModule_ProvideApplicationContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public MainApp get() {
        return provideApplicationContext(module);
    }

    public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
        return new AppModule_ProvideApplicationContextFactory(module);
    }

    public static MainApp provideApplicationContext(AppModule instance) {
        // Throws NullPointerException with this message if the module was built with a null
        // MainApp, since the provider method is not marked nullable.
        return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
