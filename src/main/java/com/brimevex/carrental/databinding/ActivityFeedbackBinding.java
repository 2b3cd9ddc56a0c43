/*
 * Abstract base of the feedback screen's binding: it holds the screen's views as public final
 * fields and the bindable view model, and leaves setViewModel to a subclass such as
 * ActivityFeedbackBindingImpl, which supplies these views from its mapped array.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.FeedbackActivity;
import com.brimevex.common.widget.MsgEditText;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final View appbarLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final MsgEditText descriptionEditText;
    @NonNull
    public final MsgEditText phoneEditText;
    @NonNull
    public final TextView wordCountText;
    @NonNull
    public final Spinner feedbackTypeSpinner;
    /**
     * Written by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected FeedbackActivity.ViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass will register; the views are
     * stored as given.
     */
    protected ActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount
        , View appbarLayout, Button submitButton, MsgEditText descriptionEditText, MsgEditText phoneEditText, TextView wordCountText, Spinner feedbackTypeSpinner
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.submitButton = submitButton;
        this.descriptionEditText = descriptionEditText;
        this.phoneEditText = phoneEditText;
        this.wordCountText = wordCountText;
        this.feedbackTypeSpinner = feedbackTypeSpinner;
    }

    public abstract void setViewModel(@Nullable FeedbackActivity.ViewModel viewModel);

    @Nullable
    public FeedbackActivity.ViewModel getViewModel() {
        return viewModel;
    }
}
