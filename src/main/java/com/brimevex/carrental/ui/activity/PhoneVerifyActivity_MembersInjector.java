/*
 * Assigns PhoneVerifyActivity's userApi, smsSenderApi and userManager fields, one static method
 * each. UserManager is the singleton that signs the user in and stores the tokens in MemCacheInfo.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.di.manager.UserManager;

public final class PhoneVerifyActivity_MembersInjector {
    public static void injectUserApi(PhoneVerifyActivity instance, UserApi userApi) {
        instance.userApi = userApi;
    }

    public static void injectSmsSenderApi(PhoneVerifyActivity instance, SmsSenderApi smsSenderApi) {
        instance.smsSenderApi = smsSenderApi;
    }

    public static void injectUserManager(PhoneVerifyActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }

}
