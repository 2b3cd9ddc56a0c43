/*
 * Gives a MainViewModel its UserManager, which onInvalidUserToken then uses to log the user out.
 */
package com.brimevex.carrental.ui.vm;

import com.brimevex.carrental.di.manager.UserManager;

public final class MainViewModel_MembersInjector {
    public static void injectUserManager(MainViewModel instance, UserManager userManager) {
        instance.userManager = userManager;
    }

}
