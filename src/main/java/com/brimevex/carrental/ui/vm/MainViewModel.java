package com.brimevex.carrental.ui.vm;

import com.brimevex.carrental.di.manager.UserManager;

import javax.inject.Inject;

/**
 * The main screen's model.
 */
public class MainViewModel {

    @Inject
    UserManager userManager;

    /**
     * The server no longer accepts the user's tokens, so the user is signed out.
     */
    public void onInvalidUserToken() {
        userManager.logout();
    }
}
