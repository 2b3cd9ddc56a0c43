/*
 * Checks the My tab of the main screen: the signed-in user's label, logging out, the login screen
 * opened while logged out, and the QR code screen opened with the user's id after a later login.
 * Each test starts a backend and points AppGraph at it; the tab comes from Screens.myTab, and
 * started intents are read through Screens.startedIntent.
 */
package com.brimevex.carrental.ui.fragment;

import static com.brimevex.carrental.ui.activity.Screens.clickText;
import static com.brimevex.carrental.ui.activity.Screens.myTab;
import static com.brimevex.carrental.ui.login.AppGraph.signIn;
import static com.brimevex.carrental.ui.activity.Screens.startedIntent;
import static com.brimevex.carrental.ui.login.AppGraph.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.brimevex.carrental.databinding.FragmentMyBinding;
import com.brimevex.carrental.evt.EvtLogin;
import com.brimevex.carrental.ui.activity.QrCodeActivity;
import com.brimevex.carrental.ui.login.AppGraph;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.common.base.RxBus;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The My tab of the main screen, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private static final String PHONE = "13812345678";

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        AppGraph.useBackend(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theTabShowsTheSignedInUserAndLogsOut() {
        signIn(backend, PHONE);
        FragmentMyBinding tab = myTab();
        // The label is a prefix with the phone's last four digits (5678 for 13812345678), a
        // newline, and then the full number.
        assertEquals("用户5678\n" + PHONE, tab.userView.getText().toString());

        clickText(tab.getRoot(), "退出登录");
        waitUntil(() -> "登录 / 注册".equals(tab.userView.getText().toString()));

        // Logging out must also clear the login state in the memory cache, not only the label.
        assertFalse(AppGraph.memCache().isLoggedIn());
    }

    @Test
    public void loggedOutTheUserAreaOpensLoginAndAfterLoginTheQrCodeOfTheUser() {
        FragmentMyBinding tab = myTab();
        // While logged out, the user area opens the login screen.
        tab.modifyPwdView.performClick();
        assertEquals(LoginActivity.class.getName(), startedIntent().getComponent().getClassName());

        signIn(backend, PHONE);
        // The tab was built before this sign-in; posting EvtLogin on the RxBus makes it reload the
        // user, which the wait below checks.
        RxBus.getDefault().post(new EvtLogin());
        waitUntil(() -> tab.userView.getText().toString().endsWith(PHONE));
        tab.avatarView.performClick();

        Intent qr = startedIntent();
        assertEquals(QrCodeActivity.class.getName(), qr.getComponent().getClassName());
        // The QR screen's "code" extra is the signed-in user's id from the memory cache.
        assertEquals(AppGraph.memCache().getUserId(), qr.getStringExtra("code"));
    }
}
