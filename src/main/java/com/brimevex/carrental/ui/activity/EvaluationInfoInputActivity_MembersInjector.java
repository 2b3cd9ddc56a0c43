/*
 * Stores the provided CarCommonApi in the activity's package-private carCommonApi field.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.CarCommonApi;

public final class EvaluationInfoInputActivity_MembersInjector {
    public static void injectCarCommonApi(EvaluationInfoInputActivity instance, CarCommonApi carCommonApi) {
        instance.carCommonApi = carCommonApi;
    }
}
