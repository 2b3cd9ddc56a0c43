/*
 * Static helpers that assign the two @Inject fields of LoginGetVerifyCodeFragment directly; the
 * fields are package-private, which lets this same-package class set them.
 */
package com.brimevex.carrental.ui.login;

import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.di.manager.UserManager;

public final class LoginGetVerifyCodeFragment_MembersInjector {
    public static void injectUserManager(LoginGetVerifyCodeFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectSmsSenderApi(LoginGetVerifyCodeFragment instance, SmsSenderApi smsSenderApi) {
        instance.smsSenderApi = smsSenderApi;
    }

}
