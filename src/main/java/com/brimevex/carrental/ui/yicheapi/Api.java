package com.brimevex.carrental.ui.yicheapi;

import android.content.Context;
import android.provider.Settings;

/**
 * The valuation partner's device identification.
 */
public class Api {

    /** The device's id, sent as "devicetoken" with a valuation request. */
    public static String getDeviceToken(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
