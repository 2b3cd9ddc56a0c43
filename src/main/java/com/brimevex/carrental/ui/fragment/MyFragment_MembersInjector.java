/*
 * Sets MyFragment's MemCacheInfo and UserManager fields when the dependency injector hands them
 * over. Each dependency has its own setter.
 */
package com.brimevex.carrental.ui.fragment;

import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.UserManager;

public final class MyFragment_MembersInjector {
    public static void injectMemCache(MyFragment instance, MemCacheInfo memCache) {
        instance.memCache = memCache;
    }

    public static void injectUserManager(MyFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }

}
