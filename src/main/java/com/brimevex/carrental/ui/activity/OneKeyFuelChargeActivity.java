package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.brimevex.carrental.R;

/**
 * The fuel partner's page ("one-key fuel charge") in a WebView.
 */
public class OneKeyFuelChargeActivity extends WebViewActivity {

    public static Intent newIntent(Context context, String url) {
        return WebViewActivity.newIntent(context, url, context.getString(R.string.fuel_charge_title))
                .setClass(context, OneKeyFuelChargeActivity.class);
    }
}
