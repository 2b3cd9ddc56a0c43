/*
 * OkHttp interceptors for the API client. The main interceptor stamps each request with fixed
 * client headers, a new request id and the cached device id. Except on the token and version-check
 * endpoints, it also adds a Bearer token from the memory cache. GzipRequestInterceptor compresses
 * request bodies when a preference allows it, and GZipInterceptor inflates gzip replies into
 * memory and renames their encoding header.
 */
package com.brimevex.carrental.api.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.brimevex.carrental.Constant;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.cm.ForApplication;
import com.brimevex.carrental.di.manager.PrefManager;
import com.brimevex.common.utils.RequestUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import javax.inject.Inject;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public class RequestInterceptorImpl implements Interceptor {
    @ForApplication
    @Inject
    Context context;

    @Inject
    MemCacheInfo memCache;

    @Inject
    public RequestInterceptorImpl() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request original = chain.request();

        // header replaces any header of the same name already on the original request, so callers
        // cannot override these values. If getDeviceId returned null, OkHttp would throw here.
        Request.Builder requestBuilder = original.newBuilder()
                .header("Accept", "*/*")
                .header("C-Platform", "Android")
                .header("usertype", "carlife")
                .header("C-Version", "3.0.1")
                .header("Request-Id", RequestUtils.generateRequestId())
                .header("device_id", memCache.getDeviceId())
                .header("channel", Constant.channel)
                .header("device-unique", memCache.getDeviceId())
                ;

        // Because gzip is requested explicitly, OkHttp does not decompress replies transparently.
        // Gzip replies therefore arrive still compressed unless an interceptor such as
        // GZipInterceptor inflates them.
        requestBuilder.header("Accept-Encoding", "gzip");

        String token = memCache.getToken();
        // token and version-check requests are sent without an Authorization header
        if (!original.url().toString().contains("api/ccwdriver/oauth/token")
                && !original.url().toString().contains("api/ccwadmin/rentAppVersion/checkNewVersion")) {
            // An empty token still sends the header, with an empty value. The exemption is a
            // substring test, so any URL containing api/ccwdriver/oauth/token skips this header.
            requestBuilder.header("Authorization", TextUtils.isEmpty(token) ? "" : "Bearer " + token);
        }

        // Reapplies the original method and body unchanged; only the headers differ from the
        // original request.
        requestBuilder.method(original.method(), original.body());

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }

    /**
     * The preference is read on every request, so changing it affects the next call.
     */
    public static class GzipRequestInterceptor implements Interceptor {
        PrefManager prefManager;

        public GzipRequestInterceptor(PrefManager prefManager) {
            this.prefManager = prefManager;
        }


        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            if (!prefManager.isGzipEnabled()) {
                return chain.proceed(originalRequest);
            }

            // Requests without a body, and bodies that already carry a Content-Encoding, pass
            // through unchanged, so a body is never gzipped twice.
            if (originalRequest.body() == null
                    || originalRequest.header("Content-Encoding") != null) {
                return chain.proceed(originalRequest);
            }
            Request compressedRequest = originalRequest.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .method(originalRequest.method(), gzipBody(originalRequest.body()))
                    .build();
            return chain.proceed(compressedRequest);
        }

        private RequestBody gzipBody(final RequestBody body) {
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    // Closing the gzip sink writes the gzip trailer; without that step the server
                    // would get a truncated stream.
                    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                    body.writeTo(gzipSink);
                    gzipSink.close();
                }

                @Override
                public long contentLength() {
                    // The compressed size is unknown in advance, so -1 makes OkHttp send the body
                    // chunked.
                    return -1;
                }
            };
        }
    }


    public static class GZipInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            return decompress(response);

        }

        private Response decompress(final Response response) throws IOException {
            Headers headers = response.headers();
            boolean needDecompress = false;
            // Both the header name and its value are compared without regard to case, and the
            // value must be exactly gzip, so "gzip, br" is left compressed.
            for (String headerName : headers.names()) {
                String headerValue = response.headers().get(headerName);
                if (headerName.toLowerCase().equals("content-encoding")
                        && headerValue != null
                        && headerValue.toLowerCase().equals("gzip")) {
                    needDecompress = true;
                    break;
                }
            }

            if (needDecompress) {
                BufferedInputStream binaryReader = null;
                ByteArrayOutputStream binaryWriter = null;
                try {
                    // The whole inflated body is read into memory one byte at a time before
                    // anything is returned. A corrupt gzip stream throws an IOException out of
                    // intercept.
                    binaryReader = new BufferedInputStream(new GZIPInputStream(response.body().byteStream()));
                    binaryWriter = new ByteArrayOutputStream();
                    for (int c = binaryReader.read(); c != -1; c = binaryReader.read()) {
                        binaryWriter.write(c);

                    }

                    // Keeps the original content type. Content-Encoding is removed so the new body
                    // reads as plain bytes, and Content-Encoding-Cus records that the reply was
                    // compressed.
                    ResponseBody body = ResponseBody.create(response.body().contentType(), binaryWriter.toByteArray());
                    return response.newBuilder()
                            .removeHeader("Content-Encoding")
                            .addHeader("Content-Encoding-Cus", "gzip")
                            .body(body).build();
                } finally {
                    // Closing the reader also closes the gzip stream and the original response
                    // byte stream beneath it.
                    if (binaryReader != null) {
                        binaryReader.close();
                    }

                    if (binaryWriter != null) {
                        binaryWriter.close();
                    }
                }
            }
            return response;
        }

    }
}
