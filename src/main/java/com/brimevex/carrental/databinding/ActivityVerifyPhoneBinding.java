/*
 * Declares the phone verification screen's binding: five views that callers can reach directly,
 * plus a bindable view model slot. A concrete subclass supplies setViewModel and does the view
 * updates.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.PhoneVerifyActivity;
import com.brimevex.common.widget.MsgEditText;

public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {
    @NonNull
    public final View appbarLayout;
    @NonNull
    public final MsgEditText codeEditText;
    @NonNull
    public final MsgEditText phoneEditText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView labelTextView;
    /**
     * Protected so the concrete binding can read it while rebinding; outside code changes it
     * through setViewModel.
     */
    @Bindable
    protected PhoneVerifyActivity.ViewModel viewModel;

    /**
     * The views arrive already found in the inflated layout; localFieldCount is the number of
     * observable slots the subclass registers.
     */
    protected ActivityVerifyPhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         View appbarLayout, MsgEditText codeEditText, MsgEditText phoneEditText,
                                         Button submitButton, TextView labelTextView) {
        super(bindingComponent, root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.codeEditText = codeEditText;
        this.phoneEditText = phoneEditText;
        this.submitButton = submitButton;
        this.labelTextView = labelTextView;
    }

    public abstract void setViewModel(@Nullable PhoneVerifyActivity.ViewModel viewModel);

    @Nullable
    public PhoneVerifyActivity.ViewModel getViewModel() {
        // Returns the model setViewModel stored last, or null before any is set.
        return viewModel;
    }
}
