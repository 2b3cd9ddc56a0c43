package com.brimevex.carrental.api.retrofit;

/**
 * An error the API layer reports with a code and a message for the user.
 */
public class ApiException extends RuntimeException {
    public int code;
    public String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }
}
