/*
 * Abstract base for the sell-car submit success screen's binding. It keeps the back image view,
 * handed in by a subclass constructor, and a bindable view model field that getViewModel reads;
 * storing a model in that field is left to the subclass's setViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.SellCarSubmitSuccessActivity;

public abstract class ActivitySellCarSubmitSuccessBinding extends ViewDataBinding {
    @NonNull
    public final View backImage;

    @Bindable
    protected SellCarSubmitSuccessActivity.ViewModel viewModel;

    protected ActivitySellCarSubmitSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                  View backImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
    }

    public abstract void setViewModel(@Nullable SellCarSubmitSuccessActivity.ViewModel viewModel);

    @Nullable
    public SellCarSubmitSuccessActivity.ViewModel getViewModel() {
        // Null until a subclass's setViewModel has run.
        return viewModel;
    }
}
