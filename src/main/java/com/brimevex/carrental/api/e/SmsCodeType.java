package com.brimevex.carrental.api.e;

/**
 * What an SMS code is for; the name is what the server is sent.
 */
public enum SmsCodeType {
    LOGIN, FORGET_PWD, MODIFY_PWD, MODIFY_MOBILE, REGISTER;

    /**
     * Never null: an unknown or missing name gives LOGIN.
     */
    public static SmsCodeType fromString(String name) {
        if (name == null) {
            return LOGIN;
        }
        try {
            return SmsCodeType.valueOf(name.trim());
        } catch (IllegalArgumentException e) {
            return LOGIN;
        }
    }
}
