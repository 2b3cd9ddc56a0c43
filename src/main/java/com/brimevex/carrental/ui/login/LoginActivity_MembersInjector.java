/*
 * Sets the MemCacheInfo field on a LoginActivity when the dependency injector hands one over.
 */
package com.brimevex.carrental.ui.login;

import com.brimevex.carrental.cache.MemCacheInfo;

public final class LoginActivity_MembersInjector {
    public static void injectMemCacheInfo(LoginActivity instance, MemCacheInfo memCacheInfo) {
        instance.memCacheInfo = memCacheInfo;
    }

}
