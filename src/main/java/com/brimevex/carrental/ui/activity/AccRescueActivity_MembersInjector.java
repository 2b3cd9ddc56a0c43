/*
 * Assigns each of AccRescueActivity's three injected fields, memCache, carCommonApi and rescueApi,
 * through its own static method. These package-private fields are null until it runs, which is why
 * onCreate injects before building the ViewModel.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.CarCommonApi;
import com.brimevex.carrental.api.RescueApi;
import com.brimevex.carrental.cache.MemCacheInfo;

public final class AccRescueActivity_MembersInjector {

    public static void injectMemCache(AccRescueActivity instance, MemCacheInfo memCache) {
        instance.memCache = memCache;
    }

    public static void injectCarCommonApi(AccRescueActivity instance, CarCommonApi carCommonApi) {
        instance.carCommonApi = carCommonApi;
    }

    public static void injectRescueApi(AccRescueActivity instance, RescueApi rescueApi) {
        instance.rescueApi = rescueApi;
    }
}
