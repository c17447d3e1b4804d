package com.cd1236.agriculturalstore.app;

import android.app.Application;

import com.cd1236.agriculturalstore.di.component.DaggerAppComponent;
import com.cd1236.agriculturalstore.di.module.AppModule;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public class MainApp extends Application implements HasAndroidInjector {

    private static MainApp instance;

    @Inject
    DispatchingAndroidInjector<Object> mAndroidInjector;

    public static MainApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mAndroidInjector;
    }
}
