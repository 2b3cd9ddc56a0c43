/*
 * Supplies the application-level objects for AppComponent: the application as a Context and as an
 * Application, plus a Prefser and an ACache built from that context. The scoped providers create
 * one instance per component. The module keeps the application passed to its constructor and takes
 * RxBus.getDefault() at construction.
 */
package com.brimevex.carrental.di;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.di.cm.ForApplication;
import com.brimevex.common.ACache;
import com.brimevex.common.base.RxBus;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    private final CarRentalApp app;

    @NonNull
    private final RxBus rxBus;

    public AppModule(CarRentalApp carRentalApp) {
        this.app = carRentalApp;
        rxBus = RxBus.getDefault();
    }

    @ForApplication
    @Provides
    @Singleton
    Context provideAppContext() {
        return app;
    }

    /**
     * This binding is unscoped but returns the same stored application each time.
     */
    @Provides
    Application provideApplication() {
        return app;
    }

    @Provides
    @Singleton
    Prefser providePrefser(@ForApplication Context context) {
        return new Prefser(context);
    }

    @Provides
    @Singleton
    ACache provideACache(@ForApplication Context context) {
        return ACache.get(context);
    }
}
