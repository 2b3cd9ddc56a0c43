/*
 * Records HTTP exchanges as Dump entries in the injected MemCacheInfo while its dump setting is
 * on. intercept copies the request's headers and body before sending. It then stores either the
 * response's status line, headers and at most MAX_BODY of body, or, on an IOException, the
 * exception text with code 0, along with the elapsed time. keep appends each dump while holding
 * the lock on the dump list.
 */
package com.brimevex.common.debug;

import com.brimevex.carrental.cache.MemCacheInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

/**
 * Keeps each request and its response as a Dump in MemCacheInfo while the "dump" setting is on.
 * Built by hand; AppComponent injects its fields.
 */
public class DebugHttpInterceptor implements Interceptor {
    /**
     * 1 MiB; peekBody stops reading there, so a larger response body is kept cut short.
     */
    private static final long MAX_BODY = 1024 * 1024;

    @Inject
    MemCacheInfo memCache;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // When dumping is off, the request passes straight through and nothing is recorded.
        if (!memCache.isDumpEnabled()) {
            return chain.proceed(request);
        }
        long start = System.currentTimeMillis();
        String sent = request.headers() + "\n" + requestBody(request);
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            keep(new Dump(start, request.method(), request.url().toString(), sent, 0, e.toString(),
                    System.currentTimeMillis() - start));
            // Rethrows after recording so the caller still sees the failure.
            throw e;
        }
        String received = response.protocol() + " " + response.code() + " " + response.message() + "\n"
                + response.headers() + "\n" + response.peekBody(MAX_BODY).string();
        keep(new Dump(start, request.method(), request.url().toString(), sent, response.code(), received,
                System.currentTimeMillis() - start));
        return response;
    }

    private static String requestBody(Request request) throws IOException {
        if (request.body() == null) {
            return "";
        }
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readString(StandardCharsets.UTF_8);
    }

    private void keep(Dump dump) {
        List<Dump> dumps = memCache.getDumps();
        synchronized (dumps) {
            dumps.add(dump);
        }
    }
}
