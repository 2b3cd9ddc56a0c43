/*
 * Writes the user manager, memory cache and car API into CarLifeFragment's fields, one plain
 * assignment per method, so those fields must stay at least package-visible.
 */
package com.brimevex.carrental.ui.fragment;

import com.brimevex.carrental.api.CarCommonApi;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.UserManager;

public final class CarLifeFragment_MembersInjector {
  public static void injectUserManager(CarLifeFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectMemCache(CarLifeFragment instance, MemCacheInfo memCache) {
    instance.memCache = memCache;
  }

  public static void injectCarCommonApi(CarLifeFragment instance, CarCommonApi carCommonApi) {
    instance.carCommonApi = carCommonApi;
  }
}
