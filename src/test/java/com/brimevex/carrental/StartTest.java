/*
 * Starts the app from the splash screen and checks that it opens the main screen, whose tab
 * container has three children. A second test signs in user 42, opens MainActivity and posts
 * EvtInvalidUserToken on RxBus. It expects the user to be signed out afterwards.
 */
package com.brimevex.carrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brimevex.carrental.api.entity.UserInfo;
import com.brimevex.carrental.evt.EvtInvalidUserToken;
import com.brimevex.carrental.ui.login.AppGraph;
import com.brimevex.common.base.RxBus;

import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.carrental.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Counts only the direct children of the viewpagertab view.
        assertEquals(3, ((android.view.ViewGroup) main.findViewById(R.id.viewpagertab)).getChildCount());
    }

    @Test
    public void tokensTheServerRejectsSignTheUserOut() {
        AppGraph.memCache().setUserInfo(new UserInfo("42"));
        Robolectric.buildActivity(MainActivity.class).setup();

        RxBus.getDefault().post(new EvtInvalidUserToken());
        // Idling the main looper runs any work the post queued there before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppGraph.memCache().isLoggedIn());
    }
}
