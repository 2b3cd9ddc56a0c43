/*
 * Sets the UserApi field on a PwdResetActivity when the dependency injector hands one over.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.UserApi;

public final class PwdResetActivity_MembersInjector {
    public static void injectUserApi(PwdResetActivity instance, UserApi userApi) {
        instance.userApi = userApi;
    }

}
