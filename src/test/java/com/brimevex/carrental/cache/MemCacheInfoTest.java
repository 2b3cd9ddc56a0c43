/*
 * Checks that MemCacheInfo keeps a signed-in user in stored preferences. A new instance over the
 * same Prefser reads the user back, as the app would after a restart. Logout clears the tokens,
 * posts one EvtLogout and leaves nothing for the next instance. With nobody signed in, logout
 * posts nothing.
 */
package com.brimevex.carrental.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.api.entity.UserInfo;
import com.brimevex.carrental.evt.EvtLogout;
import com.brimevex.carrental.ui.login.AppGraph;
import com.brimevex.common.base.RxBus;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemCacheInfoTest {

    /**
     * Builds a new cache over the component's Prefser, so it sees only what an earlier cache
     * stored.
     */
    private static MemCacheInfo afterRestart() {
        return new MemCacheInfo(AppGraph.component().getPrefser(), CarRentalApp.getInstance());
    }

    @Test
    public void theUserOutlivesARestartAndLogoutClearsItAndPostsEvtLogout() {
        MemCacheInfo memCache = AppGraph.memCache();
        memCache.setToken("access");
        memCache.setRefreshToken("refresh");
        memCache.setUserInfo(new UserInfo("42", "13812345678", null, null, "用户5678", null, null, null, null, null));

        MemCacheInfo restarted = afterRestart();
        assertTrue(restarted.isLoggedIn());
        assertEquals("42", restarted.getUserId());
        assertEquals("13812345678", restarted.getUserPhone());
        // isFirst is false once a user has been stored.
        assertFalse(restarted.isFirst());
        restarted.setUserId("43");
        assertEquals("43", restarted.getUserId());

        // Subscribes before logout so the event is captured.
        TestObserver<EvtLogout> logouts = RxBus.getDefault().toObservable(EvtLogout.class).test();
        restarted.logout();

        logouts.assertValueCount(1);
        assertFalse(restarted.isLoggedIn());
        assertNull(restarted.getToken());
        assertNull(restarted.getRefreshToken());
        // Yet another new instance confirms that the logout reached storage too.
        assertFalse(afterRestart().isLoggedIn());
    }

    @Test
    public void logoutWithNobodySignedInPostsNothing() {
        TestObserver<EvtLogout> logouts = RxBus.getDefault().toObservable(EvtLogout.class).test();

        AppGraph.memCache().logout();

        logouts.assertNoValues();
    }
}
