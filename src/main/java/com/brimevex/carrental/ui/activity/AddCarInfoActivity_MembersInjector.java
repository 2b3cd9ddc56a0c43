/*
 * Assigns the injected CarCommonApi directly to AddCarInfoActivity's package-visible carApi field.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.CarCommonApi;

public final class AddCarInfoActivity_MembersInjector {

    public static void injectCarApi(AddCarInfoActivity instance, CarCommonApi carApi) {
        instance.carApi = carApi;
    }
}
