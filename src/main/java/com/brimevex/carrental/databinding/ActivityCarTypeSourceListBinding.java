/*
 * Base binding for a screen with an app bar and a RecyclerView. The concrete binding passes both
 * views in through the constructor, and they stay as public final fields. The view model handed to
 * setViewModel is kept in the bindable field that getViewModel reads back.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.ui.car.CarTypeSourceActivity;

public abstract class ActivityCarTypeSourceListBinding extends ViewDataBinding {
    @NonNull
    public final View appBarLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written by the concrete setViewModel; it stays null until one is set.
     */
    @Bindable
    protected CarTypeSourceActivity.ViewModel viewModel;

    protected ActivityCarTypeSourceListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  View appBarLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable CarTypeSourceActivity.ViewModel viewModel);

    @Nullable
    public CarTypeSourceActivity.ViewModel getViewModel() {
        return viewModel;
    }
}
