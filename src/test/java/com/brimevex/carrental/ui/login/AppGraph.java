package com.brimevex.carrental.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.AppComponent;
import com.brimevex.carrental.di.manager.PrefManager;
import com.brimevex.carrental.di.manager.UserManager;

import java.util.function.BooleanSupplier;

/**
 * Test helper: the running app's objects, as its component injects them into a screen.
 */
public final class AppGraph {

    public static AppComponent component() {
        return CarRentalApp.getInstance().getAppComponent();
    }

    /** Points the app at a backend; call before the first request. */
    public static void useBackend(String baseUrl) {
        new PrefManager(component().getPrefser(), CarRentalApp.getInstance()).setBaseUrl(baseUrl);
    }

    public static MemCacheInfo memCache() {
        LoginActivity activity = new LoginActivity();
        component().inject(activity);
        return activity.memCacheInfo;
    }

    public static SmsSenderApi smsSenderApi() {
        return injectedCodeFragment().smsSenderApi;
    }

    public static UserManager userManager() {
        return injectedCodeFragment().userManager;
    }

    private static LoginGetVerifyCodeFragment injectedCodeFragment() {
        LoginGetVerifyCodeFragment fragment = new LoginGetVerifyCodeFragment();
        component().inject(fragment);
        return fragment;
    }

    /** Runs the main looper until the condition holds; background work goes on meanwhile. */
    public static void waitUntil(BooleanSupplier condition) {
        long wallEnd = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < wallEnd) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in 10 s");
    }
}
