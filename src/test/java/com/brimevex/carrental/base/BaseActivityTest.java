/*
 * Opens the main screen, the login screen and a web page screen for a signed-in user. It then logs
 * out through MemCacheInfo and checks that only the web page finishes. A second test hands the
 * login screen's fragment an activity result with request code 10 while no callback is waiting. It
 * passes if nothing throws.
 */
package com.brimevex.carrental.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brimevex.carrental.R;
import com.brimevex.carrental.api.entity.UserInfo;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.carrental.ui.activity.WebViewActivity;
import com.brimevex.carrental.ui.login.AppGraph;
import com.brimevex.carrental.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void logoutClosesEveryScreenButLoginAndMain() {
        MemCacheInfo memCache = AppGraph.memCache();
        // The user must be signed in, so the logout has someone to sign out.
        memCache.setUserInfo(new UserInfo("42"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.newIntent(main, "file:///android_asset/html/PrivacyAgreement.html", "隐私协议"))
                .setup().get();

        // Logout is the only call made; the screens close as a result of it alone.
        memCache.logout();

        assertTrue(page.isFinishing());
        assertFalse(main.isFinishing());
        assertFalse(login.isFinishing());
    }

    @Test
    public void anOverlaySettingsResultWithNoWaitingCallbackIsIgnored() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        BaseFragment fragment = (BaseFragment) login.getSupportFragmentManager().findFragmentById(R.id.main_content_frame);

        // There is no assertion here; the test fails only if this call throws.
        fragment.onActivityResult(10, Activity.RESULT_OK, null);
    }
}
