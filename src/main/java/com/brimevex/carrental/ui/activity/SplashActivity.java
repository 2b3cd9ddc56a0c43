package com.brimevex.carrental.ui.activity;

import android.os.Bundle;

import com.brimevex.carrental.base.BaseActivity;

/**
 * The launcher: opens the main screen and closes.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        startActivity(MainActivity.newIntent(this));
        finish();
    }
}
