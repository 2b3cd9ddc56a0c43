/*
 * Wraps the outgoing request body so that bytes counted while it is written are logged against the
 * body's declared length. Requests pass through untouched when the flag is off or there is no
 * body. Otherwise the request is rebuilt with the same method and a counting body, and the chain
 * goes on with that copy.
 */
package com.brimevex.carrental.api.upload;

import com.elvishew.xlog.XLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Logs the upload progress of request bodies while the flag is on. ProxyHandler sets the flag
 * from the called API method's NeedProgress annotation.
 */
public class UpLoadProgressInterceptor implements Interceptor {
    /**
     * Volatile because the setter and the OkHttp call threads can differ; intercept reads the
     * value once, when the request arrives.
     */
    private volatile boolean needProgress;

    public void setNeedProgress(boolean needProgress) {
        this.needProgress = needProgress;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!needProgress || request.body() == null) {
            return chain.proceed(request);
        }
        RequestBody body = request.body();
        // Delegates type and length to the real body, so headers built from them stay the same;
        // only writing is intercepted.
        RequestBody counted = new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // An unknown length comes back as -1 from OkHttp, and the log then shows -1 as the
                // total.
                long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        XLog.d("upload " + request.url().encodedPath() + ": " + written + "/" + total);
                    }
                });
                body.writeTo(counting);
                // Flushing pushes the bytes still held in the Okio buffer through the counting
                // sink; without it they would not reach the real sink before writeTo returns.
                counting.flush();
            }
        };
        return chain.proceed(request.newBuilder().method(request.method(), counted).build());
    }
}
