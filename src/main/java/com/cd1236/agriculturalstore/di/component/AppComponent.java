package com.cd1236.agriculturalstore.di.component;

import com.cd1236.agriculturalstore.app.MainApp;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.di.module.AbstractAllActivityModule;
import com.cd1236.agriculturalstore.di.module.AbstractAllFragmentModule;
import com.cd1236.agriculturalstore.di.module.AppModule;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class,
        AbstractAllActivityModule.class, AbstractAllFragmentModule.class})
public interface AppComponent {

    void inject(MainApp app);

    MainApp getContext();

    DataManager getDataManager();
}
