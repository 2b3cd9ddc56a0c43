package com.brimevex.carrental.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.base.BaseFragment;
import com.brimevex.carrental.cache.MemCacheInfo;

import javax.inject.Inject;

/**
 * First step of login: holds the phone-number fragment and later the steps that follow it.
 */
public class LoginActivity extends BaseActivity {

    @Inject
    MemCacheInfo memCacheInfo;

    private BaseFragment fragment;

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * setFlags replaces any flags already on the intent; it does not add to them.
     */
    public static Intent newIntentWithFlags(Context context, int flags) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(flags);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_frame_layout);

        getAppComponent().inject(this);

        // Nothing assigns fragment before onCreate, so a new LoginFragment is created on every
        // onCreate. It is added only on a fresh start: a recreated activity gets its fragments back
        // from the saved state.
        if (fragment == null) {
            fragment = new LoginFragment();
        }

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_content_frame, fragment)
                    .commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent() calls then see the newest intent, not the one that first launched the
        // activity.
        setIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With more than one entry in getFragments(), the fragment manager handles back. Otherwise the
        // activity's default back behaviour runs.
        if (getSupportFragmentManager().getFragments().size() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
