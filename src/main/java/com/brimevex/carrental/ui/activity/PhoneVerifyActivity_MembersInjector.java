package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.di.manager.UserManager;

public final class PhoneVerifyActivity_MembersInjector {
    public static void injectUserApi(PhoneVerifyActivity instance, UserApi UserApi) {
        instance.userApi = UserApi;
    }

    public static void injectSmsSenderApi(PhoneVerifyActivity instance, SmsSenderApi SmsSenderApi) {
        instance.smsSenderApi = SmsSenderApi;
    }

    public static void injectUserManager(PhoneVerifyActivity instance, UserManager UserManager) {
        instance.userManager = UserManager;
    }

}
