/*
 * Assigns the given MemCacheInfo to the DaoMgr instance's memCacheInfo field, overwriting any
 * earlier value.
 */
package com.brimevex.carrental.db;

import com.brimevex.carrental.cache.MemCacheInfo;

public final class DaoMgr_MembersInjector {
    public static void injectMemCacheInfo(DaoMgr instance, MemCacheInfo memCacheInfo) {
        instance.memCacheInfo = memCacheInfo;
    }

}
