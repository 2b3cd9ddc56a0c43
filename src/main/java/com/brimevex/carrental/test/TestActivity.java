/*
 * Shows the debug screen: a switch tied to the dump setting held in MemCacheInfo, and a row that
 * opens the list of kept dumps. onCreate injects memCache, sets the switch from the stored value,
 * then writes every toggle straight back.
 */
package com.brimevex.carrental.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.common.debug.DebugDumpListActivity;

import javax.inject.Inject;

/**
 * The debug screen: the switch of the "dump" setting that DebugHttpInterceptor follows, and the
 * way on to the kept dumps.
 */
public class TestActivity extends ToolbarActivity {

    @Inject
    MemCacheInfo memCache;

    public static Intent newIntent(Context context) {
        return new Intent(context, TestActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Must run before the switch is set up, since memCache stays null until this call fills
        // it.
        getAppComponent().inject(this);
        setToolbarTitle(getString(R.string.debug_title));

        SwitchCompat dumpSwitch = findViewById(R.id.dumpSwitch);
        dumpSwitch.setChecked(memCache.isDumpEnabled());
        // Each toggle is saved at once. There is no save step, so leaving the screen keeps the
        // last state.
        dumpSwitch.setOnCheckedChangeListener((button, checked) -> memCache.setDumpEnabled(checked));
        findViewById(R.id.dumpListView).setOnClickListener(v -> startActivity(DebugDumpListActivity.newIntent(this)));
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }
}
