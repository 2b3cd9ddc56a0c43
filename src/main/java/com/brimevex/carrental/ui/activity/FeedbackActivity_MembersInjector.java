/*
 * Sets FeedbackActivity's userApi and memCache fields, one static method each, reaching them
 * directly because they share this package.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.cache.MemCacheInfo;

public final class FeedbackActivity_MembersInjector {
    public static void injectUserApi(FeedbackActivity instance, UserApi userApi) {
        instance.userApi = userApi;
    }

    public static void injectMemCache(FeedbackActivity instance, MemCacheInfo memCache) {
        instance.memCache = memCache;
    }

}
