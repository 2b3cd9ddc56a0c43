/*
 * Sets IllegalQueryActivity's illegalApi field, which fetch needs, from a static method in the
 * same package.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.IllegalApi;

public final class IllegalQueryActivity_MembersInjector {

    public static void injectIllegalApi(IllegalQueryActivity instance, IllegalApi illegalApi) {
        instance.illegalApi = illegalApi;
    }
}
