/*
 * Shows the bound phone number from the cache and a button that routes to /pwd/verify. memCache is
 * injected in onCreate before the number is read.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.ActivityBindingPhoneBinding;

import javax.inject.Inject;

/**
 * The number the user is bound to, and the way on to binding a new one: the password first
 * (/pwd/verify), then the new number.
 */
@Route(path = "/phone/current")
public class PhoneBindingActivity extends ToolbarActivity {

    ActivityBindingPhoneBinding binding;

    @Inject
    MemCacheInfo memCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_phone);
        getAppComponent().inject(this);

        setToolbarTitle(getString(R.string.my_change_phone));
        binding.phoneView.setText(memCache.getUserPhone());
        // Routed by path through ARouter, so this screen needs no class reference to the verify
        // screen; no extras are added.
        binding.changeButton.setOnClickListener(view -> ARouter.getInstance().build("/pwd/verify").navigation());
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }
}
