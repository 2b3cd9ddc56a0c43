/*
 * Hosts the three tab pages in a ViewPager under a tab indicator, with a MainViewModel bound to
 * the layout. Moving to the news page posts EvtSelectNews on RxBus, and each EvtInvalidUserToken
 * from the bus is handed to the view model on the main thread. The page list is built once in
 * onCreate and the adapter reads from it by position.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityMainBinding;
import com.brimevex.carrental.evt.EvtInvalidUserToken;
import com.brimevex.carrental.ui.fragment.CarLifeFragment;
import com.brimevex.carrental.evt.EvtSelectNews;
import com.brimevex.carrental.ui.fragment.NewsFragment;
import com.brimevex.carrental.ui.fragment.MyFragment;
import com.brimevex.carrental.ui.vm.MainViewModel;
import com.brimevex.common.base.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The landing screen: a tab bar over the tab pages (car life, news, my).
 */
public class MainActivity extends ToolbarActivity {
    private ActivityMainBinding binding;
    private MainViewModel viewModel;

    /**
     * The tab pages, in the order of the tab bar.
     */
    private final List<Fragment> tabs = new ArrayList<>();

    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        getAppComponent().inject(this);

        viewModel = new MainViewModel();
        // The view model is created by hand, so it gets its dependencies from this second inject
        // call.
        getAppComponent().inject(viewModel);
        binding.setVariable(BR.viewModel, viewModel);

        setToolbarTitle(getString(R.string.app_name));
        tabs.add(new CarLifeFragment());
        tabs.add(new NewsFragment());
        tabs.add(new MyFragment());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the same fragment instance for a position each time it is asked.
                return tabs.get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }
        });
        // A limit of 2 with three pages keeps every page alive, so no page is rebuilt when
        // switching tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabIndicator.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Checked by type, not by position, so the event follows the news page if the
                // order of the tabs changes.
                if (tabs.get(position) instanceof NewsFragment) {
                    RxBus.getDefault().post(new EvtSelectNews());
                }
            }
        });

        // Events may be posted from any thread; observeOn moves handling to the main thread, and
        // the subscription is kept with the activity's other disposables.
        addDisposable(RxBus.getDefault().toObservable(EvtInvalidUserToken.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(evt -> viewModel.onInvalidUserToken()));
    }
}
