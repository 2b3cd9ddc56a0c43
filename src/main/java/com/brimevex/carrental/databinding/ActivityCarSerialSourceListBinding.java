/*
 * Declares the car-serial list screen's binding, which exposes the app bar found by id, the
 * RecyclerView and a CarSerialSourceActivity view model. The concrete binding stores the model
 * through setViewModel and sets the list's adapter from it. getViewModel returns the last model
 * set, or null before any call.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.ui.car.CarSerialSourceActivity;

public abstract class ActivityCarSerialSourceListBinding extends ViewDataBinding {
    @NonNull
    public final View appBarLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected CarSerialSourceActivity.ViewModel viewModel;

    protected ActivityCarSerialSourceListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  View appBarLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations mark the binding dirty so the adapter is set from the new model's items and
     * item binding.
     */
    public abstract void setViewModel(@Nullable CarSerialSourceActivity.ViewModel viewModel);

    @Nullable
    public CarSerialSourceActivity.ViewModel getViewModel() {
        return viewModel;
    }
}
