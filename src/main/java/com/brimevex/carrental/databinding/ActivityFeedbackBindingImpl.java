/*
 * Binds a FeedbackActivity.ViewModel to a form with a description field, a phone field and a
 * submit button. executeBindings copies viewModel.description and viewModel.phone into the two
 * MsgEditText views when their dirty bits are set, and two InverseBindingListeners copy typed text
 * back into the same ObservableFields. Changes to those fields arrive through onFieldChange and
 * set bits in dirtyFlags, which setViewModel and invalidateAll also write under the object's lock.
 * The spinner and word-count view are only mapped here, and the submit button's single click
 * listener lands in onClick, which hands the view to the model.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.FeedbackActivity;

/**
 * Implements the generated click Listener so clickListener1 calls back into onClick.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 4-6 for views with no expressions: the app bar, the type spinner
        // and the word-count text.
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.feedback_type, 5);
        sViewsWithIds.put(R.id.feedback_tv_Words, 6);
    }

    /**
     * Copies descriptionEditText's current text into viewModel.description; if the model or the
     * field is null the edit stays only in the view.
     */
    private androidx.databinding.InverseBindingListener descriptionTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            //         is viewModel.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEditText);
            // localize variables for thread safety
            // viewModel.description
            androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FeedbackActivity.ViewModel viewModel = ActivityFeedbackBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.description;

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {


                    viewModelDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the description listener, for phoneEditText and viewModel.phone.
     */
    private androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // localize variables for thread safety
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FeedbackActivity.ViewModel viewModel = ActivityFeedbackBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 description, 0x2 phone, 0x4 view model replaced, 0x8 full rebind. It starts
     * with every bit set, and invalidateAll in the constructor narrows it to 0x8.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The only click source, created with id 1 and attached to submitButton.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array, slots 0-6: root, the two edit texts and the button,
        // then the three views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 description, 1 phone. appbarLayout is taken from slot 4, the view
        // mapped from R.id.appbar_layout.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[4]
                , (android.widget.Button) bindings[3]
                , (com.brimevex.common.widget.MsgEditText) bindings[1]
                , (com.brimevex.common.widget.MsgEditText) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Spinner) bindings[5]
        );
        // Clears the tag each mapped view carried once its slot has been stored.
        this.submitButton.setTag(null);
        this.descriptionEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 1);
        // Runs last because the first rebind reads the listeners and views assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so it alone selects every read and
            // every write.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false, and a non-null object of the wrong type
        // fails the cast.
        if (com.brimevex.carrental.BR.vm == variableId) {
            setViewModel((FeedbackActivity.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackActivity.ViewModel viewModel) {
        // The field is written before the bit so the requested rebind reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both field masks, so both fields are re-read and re-registered on the new
            // model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 description, 1 phone; other
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        // ObservableField changes arrive as BR._all; other ids are ignored and ask for no rebind.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Same test, setting the phone bit 0x2.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // sets its bit again for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // Read once; with no model, each field re-read in this pass stays null, its registration
        // is dropped and its view is given null.
        FeedbackActivity.ViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1 and 0xe = 0x8 | 0x4 | 0x2. Example: a phone change sets 0x2;
            // 0x2 & 0xd is zero, so description is neither read nor written, while 0x2 & 0xe is
            // nonzero, so phone is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                // Registers description in slot 0, replacing any earlier registration, so its
                // changes reach onFieldChange as slot 0.
                updateRegistration(0, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                // Slot 1 is phone.
                updateRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        // Listeners are attached only on a full rebind; a model swap keeps them, since they read
        // the model field when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitButton.setOnClickListener(clickListener1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , descriptionTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , phoneTextListener);
        }
        // Same mask as the read, so a view is written only when its value was re-read in this
        // pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEditText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneGet);
        }
        }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FeedbackActivity.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because id 1 is the only one created; with no model the click is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the clicked view, submitButton, to the model.
            viewModel.onViewClick(callbackArg_0);
        }
    }
}
