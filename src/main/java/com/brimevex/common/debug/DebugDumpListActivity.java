/*
 * Shows the HTTP dumps kept in MemCacheInfo, as a list or as one dump's detail, from the same
 * activity. onCreate reads an index extra. With no index it builds row view models, newest first,
 * into a RecyclerView. With an index it opens the detail layout for the dump at that position. A
 * row's click starts this activity again with that row's index, so both modes read the same
 * injected memCache. The index must still be in range of the dump list when the detail screen
 * opens.
 */
package com.brimevex.common.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.ActivityDebugDumpdetailBinding;
import com.brimevex.carrental.databinding.ActivityDebugDumplistBinding;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.HttpUrl;

/**
 * The kept HTTP dumps, newest first; a row opens the same screen on that dump's whole request and
 * response (activity_debug_dumpdetail).
 */
public class DebugDumpListActivity extends ToolbarActivity {
    /**
     * Names the extra that holds a dump's position in memCache.getDumps(); when the extra is
     * absent, the screen shows the list.
     */
    private static final String EXTRA_INDEX = "index";

    @Inject
    MemCacheInfo memCache;

    public static Intent newIntent(Context context) {
        return new Intent(context, DebugDumpListActivity.class);
    }

    private static Intent newDetailIntent(Context context, int index) {
        return newIntent(context).putExtra(EXTRA_INDEX, index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        // -1 is the default when the extra is missing, which selects the list. newIntent never
        // sets the extra, and newDetailIntent always does.
        int index = getIntent().getIntExtra(EXTRA_INDEX, -1);
        if (index < 0) {
            showList();
        } else {
            // The index refers to the list as stored, oldest first, not to the order shown on
            // screen.
            showDetail(memCache.getDumps().get(index));
        }
    }

    private void showList() {
        ActivityDebugDumplistBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_debug_dumplist);
        setToolbarTitle(getString(R.string.debug_dump_list));
        List<Dump> dumps = memCache.getDumps();
        List<DebugDumpListViewModel> items = new ArrayList<>();
        // Locks the same list that DebugHttpInterceptor.keep locks, so a dump added from a network
        // thread cannot change the list while it is being copied.
        synchronized (dumps) {
            // Walks backwards so the newest dump comes first. For example, three dumps give rows
            // for stored indexes 2, 1 and 0, and each row keeps its stored index for the detail
            // screen.
            for (int i = dumps.size() - 1; i >= 0; i--) {
                items.add(new DebugDumpListViewModel(i, dumps.get(i)));
            }
        }
        BindingRecyclerViewAdapter<DebugDumpListViewModel> adapter =
                new BindingRecyclerViewAdapter<>(ItemBinding.of(BR.vm, R.layout.item_debug_dumplist));
        adapter.setItems(items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void showDetail(Dump dump) {
        ActivityDebugDumpdetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_debug_dumpdetail);
        // HttpUrl.get parses the URL, so the title shows only the encoded path, for example GET
        // /api/evaluation.
        setToolbarTitle(dump.method + " " + HttpUrl.get(dump.url).encodedPath());
        binding.requestView.setText(dump.method + " " + dump.url + "\n" + dump.request);
        binding.responseView.setText(dump.response);
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    /**
     * One row: method and path, time and duration, status code, and the whole URL.
     */
    public class DebugDumpListViewModel {
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<CharSequence> subtitle = new ObservableField<>();
        public ObservableField<CharSequence> value = new ObservableField<>();
        public ObservableField<String> detail = new ObservableField<>();
        public ReplyCommand clickCommand;

        DebugDumpListViewModel(int index, Dump dump) {
            title.set(dump.method + " " + HttpUrl.get(dump.url).encodedPath());
            // Shows the time of day the request started, then the milliseconds until the response
            // or the error came.
            subtitle.set(new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date(dump.time))
                    + "  " + dump.tookMillis + " ms");
            // Code 0 marks a request that failed with no response, so it shows the failed text
            // instead of a number.
            value.set(dump.code == 0 ? getString(R.string.debug_dump_failed) : String.valueOf(dump.code));
            detail.set(dump.url);
            // Captures this row's stored index, so a tap opens the detail of the same dump
            // whatever the display order.
            clickCommand = new ReplyCommand(() ->
                    startActivity(newDetailIntent(DebugDumpListActivity.this, index)));
        }
    }
}
