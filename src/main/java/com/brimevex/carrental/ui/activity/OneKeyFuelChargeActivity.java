package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.ToolbarActivity;

/**
 * The fuel partner's page ("one-key fuel charge") in a WebView.
 */
public class OneKeyFuelChargeActivity extends ToolbarActivity {
    private static final String EXTRA_URL = "url";

    public static Intent newIntent(Context context, String url) {
        return new Intent(context, OneKeyFuelChargeActivity.class).putExtra(EXTRA_URL, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setToolbarTitle(getString(R.string.fuel_charge_title));

        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }
}
