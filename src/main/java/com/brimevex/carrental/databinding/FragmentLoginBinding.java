/*
 * Declares the login fragment's binding: five views that callers can reach, plus a bindable login
 * view model. A concrete subclass implements setViewModel and wires the clicks.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.login.LoginFragment;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button nextButton;
    @NonNull
    public final ImageView clearImageView;
    @NonNull
    public final ImageView closeImageView;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final TextView titleTextView;
    /**
     * Protected with no getter here, so only subclasses read it; outside code sets it through
     * setViewModel.
     */
    @Bindable
    protected LoginFragment.ViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots; the views arrive already found in the
     * inflated layout.
     */
    protected FragmentLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   Button nextButton, ImageView clearImageView, ImageView closeImageView,
                                   EditText phoneEditText, TextView titleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.clearImageView = clearImageView;
        this.closeImageView = closeImageView;
        this.phoneEditText = phoneEditText;
        this.titleTextView = titleTextView;
    }

    public abstract void setViewModel(@Nullable LoginFragment.ViewModel viewModel);

}
