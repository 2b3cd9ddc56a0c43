/*
 * Feeds ErrorProcess.handleError Retrofit HttpExceptions built from a status code and a JSON body.
 * It then checks the latest toast and whether EvtInvalidUserToken was posted on RxBus. A 401 with
 * invalid_token shows the login-expired text and posts one event. A 401 with any other error shows
 * the no-permission text and posts none.
 */
package com.brimevex.carrental.api.util;

import static org.junit.Assert.assertEquals;

import com.brimevex.carrental.evt.EvtInvalidUserToken;
import com.brimevex.common.base.RxBus;

import io.reactivex.observers.TestObserver;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ErrorProcessTest {

    /**
     * Wraps an error Response, so the handler can read the status and the JSON body from the
     * exception.
     */
    private static HttpException httpError(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void unauthorizedSaysTheLoginExpiredAndPostsInvalidToken() {
        // Subscribes before the error is handled, so an event posted during the call is recorded.
        TestObserver<EvtInvalidUserToken> events = RxBus.getDefault().toObservable(EvtInvalidUserToken.class).test();

        ErrorProcess.handleError(httpError(401, "{\"error\":\"invalid_token\",\"error_description\":\"Access token expired\"}"));

        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        events.assertValueCount(1);
    }

    @Test
    public void unauthorizedForAnotherReasonSaysNoPermission() {
        TestObserver<EvtInvalidUserToken> events = RxBus.getDefault().toObservable(EvtInvalidUserToken.class).test();

        ErrorProcess.handleError(httpError(401, "{\"error\":\"access_denied\",\"error_description\":\"x\"}"));

        assertEquals("没有权限访问！", ShadowToast.getTextOfLatestToast());
        events.assertNoValues();
    }
}
