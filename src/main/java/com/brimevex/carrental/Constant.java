package com.brimevex.carrental;

/**
 * App-wide values shared across screens.
 */
public class Constant {

    /**
     * The distribution channel, sent with every request.
     */
    public static String channel = "official";

    /**
     * When the last login SMS code was sent, in ms. 0 means never, so the first request goes out.
     */
    public static long startTime = 0;
}
