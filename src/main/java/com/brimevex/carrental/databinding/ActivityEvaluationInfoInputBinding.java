/*
 * Base binding for the evaluation info input screen. The concrete constructor passes in the back
 * icon, the submit button, three right icons, four title texts and the title row, which stay as
 * public final fields for the activity to use. The view model lives in the protected bindable
 * field, set through the abstract setViewModel and read through getViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.EvaluationInfoInputActivity;

public abstract class ActivityEvaluationInfoInputBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backView;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView rightIcon1;
    @NonNull
    public final ImageView rightIcon2;
    @NonNull
    public final ImageView rightIcon3;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;
    @NonNull
    public final TextView title4;
    @NonNull
    public final LinearLayout titleLayout;

    /**
     * Unlike the viewModel field of the other bindings here, this one has an m prefix. A concrete
     * setViewModel must write this field for getViewModel to return it.
     */
    @Bindable
    protected EvaluationInfoInputActivity.ViewModel mViewModel;

    /**
     * Each view argument is stored as given. The int is the count of observable fields the
     * subclass tracks and goes straight to ViewDataBinding.
     */
    protected ActivityEvaluationInfoInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                 ImageView backView, Button submitButton, ImageView rightIcon1,
                                                 ImageView rightIcon2, ImageView rightIcon3, TextView title1,
                                                 TextView title2, TextView title3, TextView title4, LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.submitButton = submitButton;
        this.rightIcon1 = rightIcon1;
        this.rightIcon2 = rightIcon2;
        this.rightIcon3 = rightIcon3;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.titleLayout = titleLayout;
    }

    public abstract void setViewModel(@Nullable EvaluationInfoInputActivity.ViewModel viewModel);

    @Nullable
    public EvaluationInfoInputActivity.ViewModel getViewModel() {
        return mViewModel;
    }
}
