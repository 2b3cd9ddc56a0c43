/*
 * Sets PhoneBindingActivity's memCache field, which onCreate reads for the number, from a static
 * method.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.cache.MemCacheInfo;

public final class PhoneBindingActivity_MembersInjector {
    public static void injectMemCache(PhoneBindingActivity instance, MemCacheInfo memCache) {
        instance.memCache = memCache;
    }

}
