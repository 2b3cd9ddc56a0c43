/*
 * Shows the app name with its version, and links to the service agreement, the privacy agreement
 * and the debug screen. onCreate binds a ViewModel whose constructor builds the version text and
 * whose click methods each open one screen; the layout's back view closes the activity.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.databinding.ActivityAboutUsBinding;
import com.brimevex.carrental.test.TestActivity;

/**
 * The app's version and its agreements. The layout has its own back icon and no app bar.
 */
public class AboutUsActivity extends BaseActivity {

    private ActivityAboutUsBinding binding;

    public static Intent newIntent(Context context) {
        return new Intent(context, AboutUsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        // ViewModel is an inner class, so its constructor and click methods reach this activity's
        // resources, package manager and startActivity.
        binding.setViewModel(new ViewModel());
        binding.backView.setOnClickListener(view -> finish());
    }

    public class ViewModel {

        public ObservableField<String> text = new ObservableField<>();

        /**
         * The version line, with the versionName of the manifest.
         */
        public ViewModel() {
            try {
                // With an app_name of X and a versionName of 1.2, the text reads "X v1.2".
                text.set(getString(R.string.app_name) + " v"
                        + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, the name is shown without a version rather than
                // leaving the text empty.
                text.set(getString(R.string.app_name));
            }
        }

        public void onServiceAgreementClick(View view) {
            // Opens the bundled HTML from the app's assets in WebViewActivity, with the third
            // argument as the screen title.
            startActivity(WebViewActivity.newIntent(AboutUsActivity.this,
                    "file:///android_asset/html/ServiceAgreement.html", "服务条款"));
        }

        public void onPrivacyAgreementClick(View view) {
            startActivity(WebViewActivity.newIntent(AboutUsActivity.this,
                    "file:///android_asset/html/PrivacyAgreement.html", "隐私协议"));
        }

        /**
         * The debug screen: the HTTP dump switch and the way on to the dumps.
         */
        public void onDebugClick(View view) {
            startActivity(TestActivity.newIntent(AboutUsActivity.this));
        }
    }
}
