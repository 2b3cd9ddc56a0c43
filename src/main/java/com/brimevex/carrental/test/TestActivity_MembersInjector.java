/*
 * Sets TestActivity's package-private memCache field from outside the class, through one static
 * method.
 */
package com.brimevex.carrental.test;

import com.brimevex.carrental.cache.MemCacheInfo;

public final class TestActivity_MembersInjector {
    public static void injectMemCache(TestActivity instance, MemCacheInfo memCache) {
        instance.memCache = memCache;
    }

}
