/*
 * Base binding for the violation-query screen. It holds the app bar, the MultiStateView and the
 * XRecyclerView found in the layout, and the bindable view model that subclasses store through
 * setViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kennyc.view.MultiStateView;
import com.brimevex.carrental.ui.activity.IllegalQueryActivity;

public abstract class ActivityIllegalQueryBinding extends ViewDataBinding {
    @NonNull
    public final View appbarLayout;

    @NonNull
    public final MultiStateView stateView;

    @NonNull
    public final XRecyclerView recyclerView;

    /**
     * Written only by setViewModel implementations. It is null until one of them runs.
     */
    @Bindable
    protected IllegalQueryActivity.ViewModel viewModel;

    /**
     * _localFieldCount is how many observables the subclass will register with updateRegistration.
     */
    protected ActivityIllegalQueryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View appbarLayout, MultiStateView stateView, XRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable IllegalQueryActivity.ViewModel viewModel);

    @Nullable
    public IllegalQueryActivity.ViewModel getViewModel() {
        return viewModel;
    }

}
