/*
 * Gives the interceptor the MemCacheInfo that intercept checks and writes on every request.
 */
package com.brimevex.common.debug;

import com.brimevex.carrental.cache.MemCacheInfo;

public final class DebugHttpInterceptor_MembersInjector {
    public static void injectMemCache(DebugHttpInterceptor instance, MemCacheInfo memCache) {
        instance.memCache = memCache;
    }

}
