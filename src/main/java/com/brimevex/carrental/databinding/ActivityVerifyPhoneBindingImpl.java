/*
 * Keeps the phone verification layout in step with its view model. The phone and code fields are
 * bound both ways to mobile and smsCode. The submit button shows timerText or getCodeText, and it
 * is enabled only while timerText is null. setViewModel, onFieldChange and invalidateAll only set
 * bits in dirtyFlags and request a rebind; executeBindings later takes those bits and updates just
 * the views they cover. Typing flows back through the two InverseBindingListeners, and button
 * clicks reach onClick.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.activity.PhoneVerifyActivity;
import com.brimevex.common.widget.MsgEditText;

/**
 * Acts as the Listener for the submit button's click wrapper, which calls back into onClick with
 * the id it was built with.
 */
public class ActivityVerifyPhoneBindingImpl extends ActivityVerifyPhoneBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by id: appbar_layout goes to slot 4 and tv_label to
     * slot 5 of the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.tv_label, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    // Inverse Binding Event Handlers

    private InverseBindingListener codeChangeListener = new InverseBindingListener() {
        // Copies the code field's text into viewModel.smsCode, and does nothing while the model or
        // its smsCode field is null. The set fires slot 2, which adds 0x4 and rebinds codeEditText
        // with the same text; TextViewBindingAdapter.setText leaves text that already matches
        // alone, so typing is not disturbed.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEditText);
            // The model is read when the text changes, so the listener follows whichever model is
            // current.
            PhoneVerifyActivity.ViewModel viewModel = ActivityVerifyPhoneBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSmsCode = viewModel.smsCode;

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {
                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener phoneChangeListener = new InverseBindingListener() {
        // Same flow as the code listener, for phoneEditText and viewModel.mobile (slot 1, bit
        // 0x2).
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            PhoneVerifyActivity.ViewModel viewModel = ActivityVerifyPhoneBindingImpl.this.viewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {
                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1;

    /**
     * bindings has six entries from mapBindings: 0 is the root, 1 to 3 are the tagged phone field,
     * code field and button, and 4 and 5 are the views found by id. The 4 passed up is the count
     * of observable slots, matching slots 0 to 3 used in executeBindings.
     */
    private ActivityVerifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (View) bindings[4]
                , (MsgEditText) bindings[2]
                , (MsgEditText) bindings[1]
                , (Button) bindings[3]
                , (TextView) bindings[5]
        );
        // The binding tags were read by mapBindings to find these views; they are cleared now that
        // the views are held in fields.
        this.codeEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // dirtyFlags starts at -1 from its initializer. This call replaces it with the
        // full-invalidate bit 0x20 and schedules the first pass, which installs the text watchers
        // and the click listener.
        invalidateAll();
    }

    public ActivityVerifyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Overwrites the flags instead of ORing them, because 0x20 alone is inside every mask
     * executeBindings tests.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own flags; the layout includes no other bindings (sIncludes is
     * null).
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the vm variable id; any other id returns false and changes nothing, so the
     * caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.brimevex.carrental.BR.vm == variableId) {
            setViewModel((PhoneVerifyActivity.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneVerifyActivity.ViewModel viewModel) {
        // Bit 0x10 is in every field mask in executeBindings, so all four observed fields are
        // re-read and re-registered on the new model. notifyPropertyChanged tells observers of the
        // binding itself that vm changed.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 timerText, 1 mobile, 2 smsCode,
        // 3 getCodeText. Returning true makes the base class schedule a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTimerText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelMobile((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelGetCodeText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTimerText(androidx.databinding.ObservableField<String> ViewModelTimerText, int fieldId) {
        // Only a whole-value change, the id that ObservableField.set reports, marks the slot; any
        // other id returns false and causes no rebind. The other three handlers keep the same rule
        // for bits 0x2, 0x4 and 0x8.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<String> ViewModelMobile, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<String> ViewModelSmsCode, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetCodeText(androidx.databinding.ObservableField<String> ViewModelGetCodeText, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x8 are slots 0 to 3, 0x10 is the view model and 0x20 is a full invalidate. Bits
     * 0x40 and 0x80 are derived here from whether timerText is set.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means an update that arrives while this
        // runs sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSmsCodeGet = null;
        java.lang.String viewModelTimerTextGet = null;
        java.lang.String viewModelMobileGet = null;
        java.lang.String submitButtonText = null;
        // viewModel.timerText.get() == null
        boolean viewModelTimerTextGetNull = false;
        PhoneVerifyActivity.ViewModel viewModel = ActivityVerifyPhoneBindingImpl.this.viewModel;
        // 0x40 and 0x80 are only added below, so a pass with none of the six input bits set reads
        // and writes nothing.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x39 is 0x20, 0x10, 0x8 and 0x1. timerText is re-read after a full invalidate, a new
            // model, or a change in slot 0 or slot 3.
            if ((dirtyFlags & 0x39L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTimerText = null;
                if (viewModel != null) {
                    viewModelTimerText = viewModel.timerText;
                }
                // Re-registers slot 0 on the current timerText field. Passing null drops the
                // previous registration after the model is cleared.
                updateRegistration(0, viewModelTimerText);
                if (viewModelTimerText != null) {
                    viewModelTimerTextGet = viewModelTimerText.get();
                }
                // Worked case: timerText set to "59s" gives false here, so 0x40 is added,
                // getCodeText is not read, and the button shows "59s" and is disabled. Setting
                // timerText back to null gives true and adds 0x80, so the button shows getCodeText
                // and is enabled again.
                viewModelTimerTextGetNull = (viewModelTimerTextGet) == (null);
                if ((dirtyFlags & 0x39L) != 0) {
                    if (viewModelTimerTextGetNull) {
                        // 0x80 means getCodeText is needed. Example: the model is set (0x10) with
                        // timerText empty, so 0x80 is added and the block below reads and
                        // registers getCodeText.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x32 is 0x20, 0x10 and 0x2: mobile is re-read and re-registered in slot 1 after a
            // full invalidate, a new model or its own change. A mobile change alone touches no
            // other view.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
                if (viewModel != null) {
                    viewModelMobile = viewModel.mobile;
                }
                updateRegistration(1, viewModelMobile);
                if (viewModelMobile != null) {
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            // 0x34 does the same for smsCode in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
                if (viewModel != null) {
                    viewModelSmsCode = viewModel.smsCode;
                }
                updateRegistration(2, viewModelSmsCode);
                if (viewModelSmsCode != null) {
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
            }
        }
        // getCodeText is read and observed only when timerText is null. While timerText has a
        // value, this read is skipped.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelGetCodeText = null;
            if (viewModel != null) {
                viewModelGetCodeText = viewModel.getCodeText;
            }
            // While timerText stays non-null this call is skipped and slot 3 keeps its earlier
            // registration. A getCodeText change then still sets 0x8, which is inside 0x39, so
            // timerText is re-read and the button stays on it.
            updateRegistration(3, viewModelGetCodeText);
            if (viewModelGetCodeText != null) {
                submitButtonText = viewModelGetCodeText.get();
            }
        }
        // the button shows timerText while it is set, otherwise getCodeText
        if ((dirtyFlags & 0x39L) != 0) {
            if (!viewModelTimerTextGetNull) {
                submitButtonText = viewModelTimerTextGet;
            }
        } else {
            submitButtonText = null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null smsCode value, or no model at all, clears the field.
            TextViewBindingAdapter.setText(this.codeEditText, viewModelSmsCodeGet);
        }
        // The watchers and the click listener are installed only on a full invalidate. They read
        // this.viewModel when they fire, so a later setViewModel needs no reinstall.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeEditText
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , codeChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , phoneChangeListener);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelMobileGet);
        }
        // 0x31 leaves out 0x8, because a getCodeText change cannot alter whether timerText is
        // null, so the enabled state stays as it is.
        if ((dirtyFlags & 0x31L) != 0) {
            // The button is enabled only while timerText is null. A null view model also leaves
            // timerText null, so the button is enabled.
            this.submitButton.setEnabled(viewModelTimerTextGetNull);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
        }
    }

    /**
     * Only the submit button's wrapper (id 1) calls in, so sourceId is not checked. A click with
     * no model set is dropped; otherwise the clicked view is passed to onGetCodeClick.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        PhoneVerifyActivity.ViewModel viewModel = ActivityVerifyPhoneBindingImpl.this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onGetCodeClick(callbackArg_0);
        }
    }
}
