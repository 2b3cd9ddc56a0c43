/*
 * Builds request ids made of 16 random hex characters, a hyphen, and the current time in
 * milliseconds.
 */
package com.brimevex.common.utils;

import androidx.annotation.NonNull;

import java.util.Random;

public class RequestUtils {

    private static String randomHex(int length) {
        Random r = new Random();
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) {
            sb.append(Integer.toHexString(r.nextInt()));
        }
        // toHexString drops leading zeros, so each chunk adds 1 to 8 characters; the loop appends
        // until the builder reaches at least length, then trims the excess.
        return sb.toString().substring(0, length);
    }

    @NonNull
    public static String generateRequestId() {
        return String.format("%s-%s", randomHex(16), Long.toString(System.currentTimeMillis()));
    }
}
