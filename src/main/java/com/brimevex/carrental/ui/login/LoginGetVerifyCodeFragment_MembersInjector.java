package com.brimevex.carrental.ui.login;

import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.di.manager.UserManager;

public final class LoginGetVerifyCodeFragment_MembersInjector {
    public static void injectUserManager(LoginGetVerifyCodeFragment instance, UserManager UserManager) {
        instance.userManager = UserManager;
    }

    public static void injectSmsSenderApi(LoginGetVerifyCodeFragment instance, SmsSenderApi SmsSenderApi) {
        instance.smsSenderApi = SmsSenderApi;
    }

}
