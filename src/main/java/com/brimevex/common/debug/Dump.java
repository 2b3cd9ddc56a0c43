package com.brimevex.common.debug;

/**
 * One entry of the debug dump list that MemCacheInfo keeps: an HTTP request and what came back,
 * the response or the error.
 */
public class Dump {
    public final long time;
    public final String method;
    public final String url;
    /** The request's headers and body, as sent. */
    public final String request;
    /** The response's status code; 0 when no response came. */
    public final int code;
    /** The response's status line, headers and body, or the error. */
    public final String response;
    public final long tookMillis;

    public Dump(long time, String method, String url, String request, int code, String response, long tookMillis) {
        this.time = time;
        this.method = method;
        this.url = url;
        this.request = request;
        this.code = code;
        this.response = response;
        this.tookMillis = tookMillis;
    }
}
