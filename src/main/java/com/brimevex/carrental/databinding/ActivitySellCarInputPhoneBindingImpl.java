/*
 * Concrete binding for the phone input screen. It shows the view model's phone field in a text
 * view, writes the user's edits back into that field, and sends submit clicks to the view model.
 * Only one observable field is tracked, so a phone change, a new view model and a full rebind all
 * lead to the same rebind of the text. The click listener and the text watcher are installed only
 * on a full rebind.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.activity.SellCarInputPhoneActivity;

/**
 * Slot 0 is the phone, two-way; the submit button (click 1) goes to onSubmitClick.
 */
public class ActivitySellCarInputPhoneBindingImpl extends ActivitySellCarInputPhoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The back image is found by id at index 3; the root, the phone input and the submit
        // button are at 0, 1 and 2.
        sViewsWithIds.put(R.id.back_image, 3);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView phoneInput;
    @NonNull
    private final View submitButton;
    private final View.OnClickListener submitClickListener;
    private final InverseBindingListener phoneListener;

    // 0x1 phone, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySellCarInputPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySellCarInputPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the phone, under local id 0.
        super(bindingComponent, root, 1
                , (View) bindings[3]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneInput = (TextView) bindings[1];
        this.phoneInput.setTag(null);
        this.submitButton = (View) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        submitClickListener = new OnClickListener(this, 1);
        // Reads this.viewModel at edit time and skips the write when the view model or its phone
        // field is null. The write fires onFieldChange and a rebind that sets the same text.
        phoneListener = () -> {
            SellCarInputPhoneActivity.ViewModel viewModel = this.viewModel;
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.set(TextViewBindingAdapter.getTextString(phoneInput));
            }
        };
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.brimevex.carrental.BR.vm == variableId) {
            setViewModel((SellCarInputPhoneActivity.ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SellCarInputPhoneActivity.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notices for local id 0 count; anything else returns false, so no
        // rebind is asked for.
        if (fieldId != com.brimevex.carrental.BR._all || localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellCarInputPhoneActivity.ViewModel viewModel = this.viewModel;
        // 0x7 is every bit, so any pending change rebinds the phone text and moves the
        // registration to the current phone field.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> phone = viewModel == null ? null : viewModel.phone;
            updateRegistration(0, phone);
            TextViewBindingAdapter.setText(this.phoneInput, phone == null ? null : phone.get());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            // Only the change listener is passed, so every edit calls phoneListener.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    phoneListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        SellCarInputPhoneActivity.ViewModel viewModel = this.viewModel;
        // sourceId is not checked, because the submit button is the only view given this listener.
        if (viewModel != null) {
            viewModel.onSubmitClick();
        }
    }
}
