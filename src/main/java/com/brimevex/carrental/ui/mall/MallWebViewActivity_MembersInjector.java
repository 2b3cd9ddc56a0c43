/*
 * Gives a MallWebViewActivity its PrefManager by assigning the instance's prefManager field
 * directly.
 */
package com.brimevex.carrental.ui.mall;

import com.brimevex.carrental.di.manager.PrefManager;

public final class MallWebViewActivity_MembersInjector {
    public static void injectPrefManager(MallWebViewActivity instance, PrefManager prefManager) {
        instance.prefManager = prefManager;
    }

}
