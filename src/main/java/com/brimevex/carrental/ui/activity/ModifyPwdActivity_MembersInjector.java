/*
 * Sets ModifyPwdActivity's userApi field from a static method in the same package.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.UserApi;

public final class ModifyPwdActivity_MembersInjector {
    public static void injectUserApi(ModifyPwdActivity instance, UserApi userApi) {
        instance.userApi = userApi;
    }

}
