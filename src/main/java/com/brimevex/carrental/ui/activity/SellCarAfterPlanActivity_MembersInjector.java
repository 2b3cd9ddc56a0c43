/*
 * Writes the injected CarCommonApi straight into SellCarAfterPlanActivity's field, so that field
 * cannot be private.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.CarCommonApi;

public final class SellCarAfterPlanActivity_MembersInjector {
  public static void injectCarCommonApi(
      SellCarAfterPlanActivity instance, CarCommonApi carCommonApi) {
    instance.carCommonApi = carCommonApi;
  }
}
