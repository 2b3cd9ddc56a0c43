/*
 * Sets the IllegalApi field on a TrafficViolationListActivity when the dependency injector hands
 * one over.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.IllegalApi;

public final class TrafficViolationListActivity_MembersInjector {

    public static void injectIllegalApi(TrafficViolationListActivity instance, IllegalApi illegalApi) {
        instance.illegalApi = illegalApi;
    }
}
