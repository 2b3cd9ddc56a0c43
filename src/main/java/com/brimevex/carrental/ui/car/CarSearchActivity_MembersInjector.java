/*
 * Sets the CarCommonApi field on a CarSearchActivity when the dependency injector hands one over.
 */
package com.brimevex.carrental.ui.car;

import com.brimevex.carrental.api.CarCommonApi;

public final class CarSearchActivity_MembersInjector {
  public static void injectCarCommonApi(CarSearchActivity instance, CarCommonApi carCommonApi) {
    instance.carCommonApi = carCommonApi;
  }
}
