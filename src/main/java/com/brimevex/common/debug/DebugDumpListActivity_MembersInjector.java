/*
 * Gives a DebugDumpListActivity the MemCacheInfo whose dump list both its list and detail screens
 * read.
 */
package com.brimevex.common.debug;

import com.brimevex.carrental.cache.MemCacheInfo;

public final class DebugDumpListActivity_MembersInjector {
    public static void injectMemCache(DebugDumpListActivity instance, MemCacheInfo memCache) {
        instance.memCache = memCache;
    }

}
