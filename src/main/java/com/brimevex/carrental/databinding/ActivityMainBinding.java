/*
 * Base binding for the main screen. It holds the app bar, the tab indicator and the view pager
 * found in the layout, plus a bindable MainViewModel field that the subclass fills.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.vm.MainViewModel;
import com.brimevex.common.widget.NoScrollViewPager;
import com.brimevex.common.widget.tab.AlphaIndicator;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final View appbarLayout;

    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final AlphaIndicator tabIndicator;

    /**
     * Filled by the subclass's setViewModel. This class offers no getter for it.
     */
    @Bindable
    protected MainViewModel viewModel;

    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View appbarLayout, NoScrollViewPager viewPager, AlphaIndicator tabIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.viewPager = viewPager;
        this.tabIndicator = tabIndicator;
    }

}
