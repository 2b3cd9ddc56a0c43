/*
 * Sets the UserApi field on a PwdVerifyActivity when the dependency injector hands one over.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.UserApi;

public final class PwdVerifyActivity_MembersInjector {
    public static void injectUserApi(PwdVerifyActivity instance, UserApi userApi) {
        instance.userApi = userApi;
    }

}
