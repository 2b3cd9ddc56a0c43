/*
 * Base binding for the after-plan sell screen. The constructor supplies the back image and the buy
 * type RadioGroup, which are kept as public final fields. The view model is kept in a bindable
 * field that the concrete setViewModel writes and getViewModel returns.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.SellCarAfterPlanActivity;

public abstract class ActivitySellCarAfterPlanBinding extends ViewDataBinding {
    @NonNull
    public final View backImage;
    @NonNull
    public final RadioGroup buyTypeGroup;

    /**
     * Null until a view model is set; the concrete binding reads it when binding and on each
     * click.
     */
    @Bindable
    protected SellCarAfterPlanActivity.ViewModel viewModel;

    protected ActivitySellCarAfterPlanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              View backImage, RadioGroup buyTypeGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.buyTypeGroup = buyTypeGroup;
    }

    public abstract void setViewModel(@Nullable SellCarAfterPlanActivity.ViewModel viewModel);

    @Nullable
    public SellCarAfterPlanActivity.ViewModel getViewModel() {
        return viewModel;
    }
}
