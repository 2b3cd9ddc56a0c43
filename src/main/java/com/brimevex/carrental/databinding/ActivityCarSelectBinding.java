/*
 * Declares the car-select screen's binding, which exposes the back button and confirm button found
 * by id and a CarSelectActivity view model. The concrete binding stores the model through
 * setViewModel and marks itself for a rebind. getViewModel returns the last model set, or null
 * before any call.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.CarSelectActivity;

public abstract class ActivityCarSelectBinding extends ViewDataBinding {
    @NonNull
    public final View backButton;

    @NonNull
    public final Button confirmButton;

    @Bindable
    protected CarSelectActivity.ViewModel viewModel;

    protected ActivityCarSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       View backButton, Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
    }

    /**
     * Implementations re-read the three row texts from the new model and re-register their
     * observables.
     */
    public abstract void setViewModel(@Nullable CarSelectActivity.ViewModel viewModel);

    @Nullable
    public CarSelectActivity.ViewModel getViewModel() {
        return viewModel;
    }
}
