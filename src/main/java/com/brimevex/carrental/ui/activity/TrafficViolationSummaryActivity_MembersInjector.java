/*
 * Sets the IllegalApi field on a TrafficViolationSummaryActivity when the dependency injector
 * hands one over.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.IllegalApi;

public final class TrafficViolationSummaryActivity_MembersInjector {

    public static void injectIllegalApi(TrafficViolationSummaryActivity instance, IllegalApi illegalApi) {
        instance.illegalApi = illegalApi;
    }
}
