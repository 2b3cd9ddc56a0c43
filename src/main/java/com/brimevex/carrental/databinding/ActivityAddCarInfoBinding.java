/*
 * Declares the add-car-info screen's binding: the back button, title text and plate-number input
 * as views found by id, plus the view model that the concrete binding stores through setViewModel.
 * getViewModel returns whatever was last set, or null before any call.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.AddCarInfoActivity;

public abstract class ActivityAddCarInfoBinding extends ViewDataBinding {
    @NonNull
    public final View backButton;

    @NonNull
    public final TextView titleText;

    /**
     * In the concrete binding this same view is also field slot 0 (plateNo), so its text is bound
     * both ways.
     */
    @NonNull
    public final EditText plateNoInput;

    @Bindable
    protected AddCarInfoActivity.ViewModel viewModel;

    protected ActivityAddCarInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        View backButton, TextView titleText, EditText plateNoInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.plateNoInput = plateNoInput;
    }

    /**
     * Implementations also mark the binding dirty so that every field is read again from the new
     * model.
     */
    public abstract void setViewModel(@Nullable AddCarInfoActivity.ViewModel viewModel);

    @Nullable
    public AddCarInfoActivity.ViewModel getViewModel() {
        return viewModel;
    }
}
