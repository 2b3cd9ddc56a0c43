/*
 * Hands a CarSerialSourceActivity its CarCommonApi by assigning the given instance straight to its
 * field.
 */
package com.brimevex.carrental.ui.car;

import com.brimevex.carrental.api.CarCommonApi;

public final class CarSerialSourceActivity_MembersInjector {
  public static void injectCarCommonApi(CarSerialSourceActivity instance, CarCommonApi carCommonApi) {
    instance.carCommonApi = carCommonApi;
  }
}
