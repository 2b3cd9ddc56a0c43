package com.brimevex.carrental.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.AppComponent;
import com.brimevex.carrental.di.manager.PrefManager;
import com.brimevex.carrental.di.manager.UserManager;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the running app's objects, as its component injects them into a screen.
 */
public final class AppGraph {

    public static AppComponent component() {
        return CarRentalApp.getInstance().getAppComponent();
    }

    /**
     * Points the app at a backend; call before the first request. ARouter keeps the context of the
     * first app it was given for the whole JVM; it is pointed at this test's app, so the screens it
     * starts are seen here.
     */
    public static void useBackend(String baseUrl) {
        new PrefManager(component().getPrefser(), CarRentalApp.getInstance()).setBaseUrl(baseUrl);
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs the phone's user in by SMS code, as the login screens do. */
    public static void signIn(BackendServer backend, String phone) {
        smsSenderApi().getVrfCode(phone, "LOGIN").blockingFirst();
        userManager().login(phone, "", "password", backend.lastSmsCode(phone, "LOGIN")).blockingFirst();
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
