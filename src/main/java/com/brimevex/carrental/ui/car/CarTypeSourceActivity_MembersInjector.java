/*
 * Writes the CarCommonApi into CarTypeSourceActivity's field, so that field must stay at least
 * package-visible.
 */
package com.brimevex.carrental.ui.car;

import com.brimevex.carrental.api.CarCommonApi;

public final class CarTypeSourceActivity_MembersInjector {
  public static void injectCarCommonApi(CarTypeSourceActivity instance, CarCommonApi carCommonApi) {
    instance.carCommonApi = carCommonApi;
  }
}
