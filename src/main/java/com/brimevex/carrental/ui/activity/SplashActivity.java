package com.brimevex.carrental.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.brimevex.carrental.UpLogService;
import com.brimevex.carrental.base.BaseActivity;

/**
 * The launcher: has the app's logs uploaded, opens the main screen and closes.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        startService(new Intent(this, UpLogService.class));
        startActivity(MainActivity.newIntent(this));
        finish();
    }
}
