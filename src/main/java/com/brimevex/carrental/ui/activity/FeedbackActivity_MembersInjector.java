package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.cache.MemCacheInfo;

public final class FeedbackActivity_MembersInjector {
    public static void injectUserApi(FeedbackActivity instance, UserApi UserApi) {
        instance.userApi = UserApi;
    }

    public static void injectMemCache(FeedbackActivity instance, MemCacheInfo MemCacheInfo) {
        instance.memCache = MemCacheInfo;
    }

}
