/*
 * Abstract base of the IllegalDetailActivity screen's binding: it exposes the app bar and the
 * applyHandle and detailLayout containers as public final views and keeps the bindable view model,
 * leaving setViewModel to a subclass.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.IllegalDetailActivity;

public abstract class ActivityIllegalDetailBinding extends ViewDataBinding {
    @NonNull
    public final View appbarLayout;
    @NonNull
    public final LinearLayout applyHandle;
    @NonNull
    public final LinearLayout detailLayout;
    /**
     * Written by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected IllegalDetailActivity.ViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass will register; the three
     * views are stored as given.
     */
    protected ActivityIllegalDetailBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount
        , View appbarLayout, LinearLayout applyHandle, LinearLayout detailLayout
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.applyHandle = applyHandle;
        this.detailLayout = detailLayout;
    }

    public abstract void setViewModel(@Nullable IllegalDetailActivity.ViewModel viewModel);

    @Nullable
    public IllegalDetailActivity.ViewModel getViewModel() {
        return viewModel;
    }
}
