/*
 * Assigns this activity's two injected fields, the cache and the api, by direct field writes. Both
 * fields must stay non-private and in this package for these writes to compile.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.CarCommonApi;
import com.brimevex.carrental.cache.MemCacheInfo;

public final class SellCarInputPhoneActivity_MembersInjector {
  public static void injectMemCacheInfo(
      SellCarInputPhoneActivity instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }

  public static void injectCarCommonApi(
      SellCarInputPhoneActivity instance, CarCommonApi carCommonApi) {
    instance.carCommonApi = carCommonApi;
  }
}
