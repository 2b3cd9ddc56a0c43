/*
 * Drives the app's OkHttp and Retrofit stack against a MockWebServer that answers with queued
 * responses in order. Each test points AppGraph at the server, sets tokens in MemCacheInfo and
 * calls the app's APIs. It then reads the recorded requests back in the order they arrived. The
 * tests cover refreshing an expired token and retrying, passing other errors through, the common
 * headers, the paths sent without Authorization, and gzip in both directions.
 */
package com.brimevex.carrental.api.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.PrefManager;
import com.brimevex.carrental.ui.login.AppGraph;

import java.io.ByteArrayInputStream;
import java.util.zip.GZIPInputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import okio.Buffer;
import okio.GzipSink;
import okio.Okio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

/**
 * The OkHttp and Retrofit stack as the app's component builds it, against a scripted server.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * A fresh server for each test, started in setUp and shut down in tearDown.
     */
    private MockWebServer server;
    private MemCacheInfo memCache;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before any call, so every request goes to this server.
        AppGraph.useBackend(server.url("/").toString());
        // The cache the stack reads tokens from and writes refreshed ones to.
        memCache = AppGraph.memCache();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void expiredTokenIsRefreshedOnceAndTheCallRetried() throws Exception {
        memCache.setToken("old-access");
        memCache.setRefreshToken("the-refresh");
        // First response: a 401 with status 40101 and invalid_token, which the stack treats as an
        // expired token.
        server.enqueue(new MockResponse().setResponseCode(401)
                .setBody("{\"status\":40101,\"error\":\"invalid_token\"}"));
        // The second response answers the refresh call, and the third answers the retried call.
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"new-access\",\"refresh_token\":\"r2\"}"));
        server.enqueue(new MockResponse().setBody("true"));

        // blockingFirst waits for the whole refresh-and-retry chain to finish.
        Boolean registered = AppGraph.smsSenderApi().checkPhoneUseable("13812345678").blockingFirst();

        assertTrue(registered);
        // Three requests: the original, the refresh and the retry. A second refresh would make
        // four.
        assertEquals(3, server.getRequestCount());
        assertEquals("Bearer old-access", server.takeRequest().getHeader("Authorization"));
        RecordedRequest refresh = server.takeRequest();
        assertEquals("/api/ccwdriver/oauth/token", refresh.getPath());
        // The refresh call is form-encoded and carries the refresh token stored before the call.
        assertEquals("grant_type=refresh_token&refresh_token=the-refresh", refresh.getBody().readUtf8());
        assertEquals("Bearer new-access", server.takeRequest().getHeader("Authorization"));
        // The refreshed access token is written back to the cache.
        assertEquals("new-access", memCache.getToken());
    }

    @Test
    public void otherErrorsArePassedOnWithoutRetry() {
        memCache.setToken("some-access");
        // A 401 without invalid_token, so no refresh is tried.
        server.enqueue(new MockResponse().setResponseCode(401)
                .setBody("{\"error\":\"unauthorized\",\"error_description\":\"Full authentication is required\"}"));

        Throwable error = catchError(() -> AppGraph.smsSenderApi().checkPhoneUseable("13812345678").blockingFirst());

        assertTrue(error instanceof HttpException);
        assertEquals(401, ((HttpException) error).code());
        // Exactly one request, which means no refresh and no retry.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void commonHeadersAreSetAndTheTokenAndVersionPathsGoWithoutAuthorization() throws Exception {
        memCache.setToken("access-1");
        // Three responses for three calls, in order: the SMS code, the version check and a failing
        // password login.
        server.enqueue(new MockResponse().setBody("验证码已发送"));
        server.enqueue(new MockResponse().setBody("{\"version\":\"3.0.1\"}"));
        server.enqueue(new MockResponse().setResponseCode(400)
                .setBody("{\"error\":\"invalid_grant\",\"error_description\":\"验证码错误\"}"));

        AppGraph.smsSenderApi().getVrfCode("13812345678", "LOGIN").blockingFirst();
        AppGraph.component().getUpdateApi().checkNewVersion("3.0.1").blockingFirst();
        // The login fails with a 400. catchError swallows the error, since only the login's
        // request is checked.
        catchError(() -> AppGraph.userManager().login("13812345678", "", "password", "123456").blockingFirst());

        RecordedRequest sms = server.takeRequest();
        assertEquals("*/*", sms.getHeader("Accept"));
        assertEquals("Android", sms.getHeader("C-Platform"));
        assertEquals("carlife", sms.getHeader("usertype"));
        assertEquals("3.0.1", sms.getHeader("C-Version"));
        // The Request-Id is sixteen hex digits, a dash and a number.
        assertTrue(sms.getHeader("Request-Id").matches("[0-9a-f]{16}-\\d+"));
        assertEquals(memCache.getDeviceId(), sms.getHeader("device_id"));
        assertEquals(memCache.getDeviceId(), sms.getHeader("device-unique"));
        assertEquals("official", sms.getHeader("channel"));
        assertEquals("gzip", sms.getHeader("Accept-Encoding"));
        assertEquals("Bearer access-1", sms.getHeader("Authorization"));
        // The version check goes out without Authorization even though a token is set.
        assertNull(server.takeRequest().getHeader("Authorization"));
        RecordedRequest token = server.takeRequest();
        assertEquals("/api/ccwdriver/oauth/token", token.getPath());
        // The token endpoint also goes out without Authorization.
        assertNull(token.getHeader("Authorization"));
    }

    @Test
    public void requestBodiesAreGzippedWhenEnabledAndGzipResponsesInflated() throws Exception {
        // Turns on request gzip in the stored preferences before the login.
        new PrefManager(AppGraph.component().getPrefser(), CarRentalApp.getInstance()).setGzipEnabled(true);
        Buffer gzipped = new Buffer();
        // Closing the sink through try-with-resources writes the gzip trailer, which the body
        // needs to be a complete stream.
        try (okio.BufferedSink sink = Okio.buffer(new GzipSink(gzipped))) {
            sink.writeUtf8("{\"access_token\":\"a1\",\"refresh_token\":\"r1\"}");
        }
        // The stack must inflate this body before the tokens asserted below can be read.
        server.enqueue(new MockResponse().setHeader("Content-Encoding", "gzip").setBody(gzipped));
        // The second response is the user info fetched after login, and its id becomes the stored
        // user id.
        server.enqueue(new MockResponse().setBody("{\"id\":\"7\",\"mobile\":\"13812345678\"}"));

        AppGraph.userManager().login("13812345678", "", "password", "123456").blockingFirst();

        RecordedRequest token = server.takeRequest();
        assertEquals("gzip", token.getHeader("Content-Encoding"));
        // The recorded body is still compressed, so it is inflated here to compare the form
        // fields.
        byte[] body = new GZIPInputStream(new ByteArrayInputStream(token.getBody().readByteArray())).readAllBytes();
        // The empty second argument to login arrives as an empty password field.
        assertEquals("username=13812345678&password=&grant_type=password&sms_code=123456", new String(body, "UTF-8"));
        assertEquals("a1", memCache.getToken());
        assertEquals("r1", memCache.getRefreshToken());
        assertEquals("7", memCache.getUserId());
    }

    /**
     * Returns the RuntimeException the call throws, or null when the call completes. blockingFirst
     * surfaces stream errors as such exceptions.
     */
    private static Throwable catchError(Runnable call) {
        try {
            call.run();
            return null;
        } catch (RuntimeException e) {
            return e;
        }
    }
}
