/*
 * Static setters that put a Context and a MemCacheInfo into a RequestInterceptorImpl by writing
 * its package-visible fields directly, with no null checks.
 */
package com.brimevex.carrental.api.retrofit;

import android.content.Context;

import com.brimevex.carrental.cache.MemCacheInfo;

public final class RequestInterceptorImpl_MembersInjector {
    public static void injectContext(RequestInterceptorImpl instance, Context context) {
        instance.context = context;
    }

    public static void injectMemCache(RequestInterceptorImpl instance, MemCacheInfo memCache) {
        instance.memCache = memCache;
    }

}
