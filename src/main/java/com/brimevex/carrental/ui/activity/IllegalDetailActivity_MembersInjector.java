package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.IllegalApi;

public final class IllegalDetailActivity_MembersInjector {

    /**
     * Stores the provided IllegalApi in the activity's package-private illegalApi field.
     */
    public static void injectIllegalApi(IllegalDetailActivity instance, IllegalApi illegalApi) {
        instance.illegalApi = illegalApi;
    }
}
