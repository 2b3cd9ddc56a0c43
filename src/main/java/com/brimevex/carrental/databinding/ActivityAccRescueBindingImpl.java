/*
 * Two-way binding for the accident-rescue layout. The view model's location, name and phone
 * ObservableFields are pushed into a TextView and two EditTexts, and text watchers write edits
 * back into the same fields. mDirtyFlags holds these bits: 0x1 location, 0x2 name and 0x4 phone
 * changed, 0x8 a new model, and 0x10 full invalidation. executeBindings takes a snapshot of the
 * bits and clears them. It refreshes each text whose own bit, the model bit or the full bit is
 * set, and attaches watchers and click listeners only on full invalidation. Clicks on the location
 * layout and the action button go to the view model through source ids 1 and 2.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.activity.AccRescueActivity;

public class ActivityAccRescueBindingImpl extends ActivityAccRescueBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions take slots 6 to 10. Slots 0 to 5 are the
        // tagged views that carry bindings or listeners.
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.location_info_layout_rightview, 8);
        sViewsWithIds.put(R.id.view_3, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback12;
    private long mDirtyFlags = -1L;
    public ActivityAccRescueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 view slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAccRescueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: slot 0 is location, slot 1 is name and slot 2 is phone, as in
        // onFieldChange. The view slots map in parameter order; for example, tipTextView comes
        // from slot 9 (R.id.view_3) and locationRightView from slot 8.
        super(bindingComponent, root, 3
            , (View) bindings[6]
            , (Button) bindings[5]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[10]
            , (MaterialSpinner) bindings[7]
            , (TextView) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[9]
            );
        // Only the tagged views have their tags cleared. The views found by id in slots 6 to 10
        // are left as they are.
        this.actionButton.setTag(null);
        this.locationInfoLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.locationTextView.setTag(null);
        this.nameEditText.setTag(null);
        this.phoneEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c, 0x10), so this
                // refreshes all three texts and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.brimevex.carrental.BR.vm == variableId) {
            setViewModel((AccRescueActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccRescueActivity.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three field masks, so a new model refreshes every text but does not
            // reattach the watchers or click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks which dirty bit is set, so the slots must stay aligned with the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocation((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocation(ObservableField<String> ViewModelLocation, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole observable
            case com.brimevex.carrental.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case com.brimevex.carrental.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case com.brimevex.carrental.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLocationGet = null;
        String viewModelNameGet = null;
        ObservableField<String> viewModelPhone = null;
        AccRescueActivity.ViewModel viewModel = mViewModel;
        String viewModelPhoneGet = null;
        ObservableField<String> viewModelName = null;
        ObservableField<String> viewModelLocation = null;

        // 0x19 is location 0x1, model 0x8 and full 0x10 combined. For example, an edit to name
        // sets only 0x2: 0x2 & 0x19 is 0, so location is skipped, while 0x2 & 0x1a is 0x2, so name
        // is refreshed.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.location
                    viewModelLocation = viewModel.location;
                }
                // Points slot 0 at the current model's location field, or at null when there is no
                // model or field.
                updateRegistration(0, viewModelLocation);

                if (viewModelLocation != null) {
                    // read viewModel.location.get()
                    viewModelLocationGet = viewModelLocation.get();
                }
        }
        // 0x1a is name 0x2, model 0x8 and full 0x10 combined.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(1, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        // 0x1c is phone 0x4, model 0x8 and full 0x10 combined.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(2, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        // Done once per full invalidation. The inverse listeners and onClick read mViewModel when
        // they fire, so a model swap needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionButton.setOnClickListener(mCallback13);
            this.locationInfoLayout.setOnClickListener(mCallback12);
            // Only the last argument is set. That InverseBindingListener is what copies the view's
            // text back into the matching field.
            TextViewBindingAdapter.setTextWatcher(this.locationTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, locationTextViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            // This stops a write-back from the watcher from setting the same text again in a loop.
            TextViewBindingAdapter.setText(this.locationTextView, viewModelLocationGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.nameEditText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneGet);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The model is read when the click happens, and a click with no model set does
                // nothing.
                AccRescueActivity.ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLocationClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                AccRescueActivity.ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onActionClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // writes the edited text back into viewModel.location
    private InverseBindingListener locationTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read from the view when the change fires.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(locationTextView);
            // viewModelLocation != null
            boolean viewModelLocationJavaLangObjectNull = false;
            // viewModel.location
            ObservableField<String> viewModelLocation = null;
            // viewModel
            AccRescueActivity.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If either the model or its location field is null, the edit is dropped without an
            // error.
            if (viewModelJavaLangObjectNull) {

                viewModelLocation = viewModel.location;

                viewModelLocationJavaLangObjectNull = (viewModelLocation) != (null);
                if (viewModelLocationJavaLangObjectNull) {

                    // set notifies the observer registered in slot 0, which sets bit 0x1 and
                    // schedules a rebind of the location text.
                    viewModelLocation.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // writes the edited text back into viewModel.name
    private InverseBindingListener nameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEditText);
            // viewModelName != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            ObservableField<String> viewModelName = null;
            // viewModel
            AccRescueActivity.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // As with location, this notifies slot 1 and sets bit 0x2. An edit is dropped
                    // if there is no model or name field.
                    viewModelName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // writes the edited text back into viewModel.phone
    private InverseBindingListener phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModelPhone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;
            // viewModel
            AccRescueActivity.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    // This notifies slot 2 and sets bit 0x4. An edit is dropped if there is no
                    // model or phone field.
                    viewModelPhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };
}
