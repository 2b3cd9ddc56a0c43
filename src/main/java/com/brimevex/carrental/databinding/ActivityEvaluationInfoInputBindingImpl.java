/*
 * Binds an EvaluationInfoInputActivity.ViewModel to a form of four rows (city, car type and
 * register date as text views, mileage as an editable field), plus a submit button and an icon.
 * Model values reach the views through executeBindings, which re-reads only the ObservableFields
 * whose dirty bits are set. Edits flow back through four InverseBindingListeners attached as text
 * watchers. Field notifications arrive through onFieldChange and set bits in dirtyFlags, which
 * setViewModel and invalidateAll also write under the object's lock. Clicks from six numbered
 * listeners all land in onClick, which calls the current model or, for the mileage row, focuses
 * the input.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.EvaluationInfoInputActivity;

/**
 * Implements the generated OnClickListener.Listener so each numbered click listener created in the
 * constructor calls back into onClick with its own id.
 */
public class ActivityEvaluationInfoInputBindingImpl extends ActivityEvaluationInfoInputBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 11-19 of the bindings array for views that carry no expressions;
        // the constructor casts those slots and hands them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 11);
        sViewsWithIds.put(R.id.backView, 12);
        sViewsWithIds.put(R.id.title1, 13);
        sViewsWithIds.put(R.id.right_icon1, 14);
        sViewsWithIds.put(R.id.title2, 15);
        sViewsWithIds.put(R.id.right_icon2, 16);
        sViewsWithIds.put(R.id.title3, 17);
        sViewsWithIds.put(R.id.right_icon3, 18);
        sViewsWithIds.put(R.id.title4, 19);
    }

    /**
     * Copies the first text view's current text into viewModel.city. If the model or the field
     * is null, the edit stays only in the view. The next three listeners do the same for carType,
     * registerDate and mileage.
     */
    private androidx.databinding.InverseBindingListener firstTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.get()
            //         is viewModel.city.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstItemText);
            // localize variables for thread safety
            // viewModel.city
            androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EvaluationInfoInputActivity.ViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCity = viewModel.city;

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {


                    viewModelCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the second text view back into viewModel.carType; with no model or a null field the edit
     * is dropped.
     */
    private androidx.databinding.InverseBindingListener secondTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.carType.get()
            //         is viewModel.carType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondItemText);
            // localize variables for thread safety
            // viewModel.carType
            androidx.databinding.ObservableField<java.lang.String> viewModelCarType = null;
            // viewModel.carType != null
            boolean viewModelCarTypeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EvaluationInfoInputActivity.ViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCarType = viewModel.carType;

                viewModelCarTypeJavaLangObjectNull = (viewModelCarType) != (null);
                if (viewModelCarTypeJavaLangObjectNull) {


                    viewModelCarType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener thirdTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerDate.get()
            //         is viewModel.registerDate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdItemText);
            // localize variables for thread safety
            // viewModel.registerDate
            androidx.databinding.ObservableField<java.lang.String> viewModelRegisterDate = null;
            // viewModel.registerDate != null
            boolean viewModelRegisterDateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EvaluationInfoInputActivity.ViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRegisterDate = viewModel.registerDate;

                viewModelRegisterDateJavaLangObjectNull = (viewModelRegisterDate) != (null);
                if (viewModelRegisterDateJavaLangObjectNull) {




                    viewModelRegisterDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener fourthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mileage.get()
            //         is viewModel.mileage.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mileageInput);
            // localize variables for thread safety
            // viewModel.mileage
            ObservableField<String> viewModelMileage = null;
            // viewModel.mileage != null
            boolean viewModelMileageJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EvaluationInfoInputActivity.ViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMileage = viewModel.mileage;

                viewModelMileageJavaLangObjectNull = (viewModelMileage) != (null);
                if (viewModelMileageJavaLangObjectNull) {


                    viewModelMileage.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 city, 0x2 mileage, 0x4 registerDate, 0x8 carType, 0x10 view model replaced,
     * 0x20 full rebind. It starts with every bit set, and the constructor narrows it to 0x20
     * through invalidateAll.
     */
    private long dirtyFlags = -1;
    /**
     * Slots 0-9 of the bindings array: the root, the four row layouts, their text views and the
     * icon, which only this class references.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout firstItemLayout;
    @NonNull
    private final android.widget.TextView firstItemText;
    @NonNull
    private final android.widget.RelativeLayout secondItemLayout;
    @NonNull
    private final android.widget.TextView secondItemText;
    @NonNull
    private final android.widget.RelativeLayout thirdItemLayout;
    @NonNull
    private final android.widget.TextView thirdItemText;
    @NonNull
    private final android.widget.RelativeLayout fourthItemLayout;
    /**
     * The only row whose text view is an EditText; click id 4 moves focus here.
     */
    @NonNull
    private final android.widget.EditText mileageInput;
    @NonNull
    private final ImageView sellCarIcon;
    /**
     * Each wraps this binding with a fixed id: 1 to 4 for the row layouts in order, 5 for
     * sellCarIcon and 6 for submitButton, as attached in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener6;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;

    public ActivityEvaluationInfoInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-element array, slots 0-19, from the layout's views and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityEvaluationInfoInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots later used with updateRegistration; the views passed
        // here are the ones the superclass exposes, with submitButton taken from slot 10.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[12]
                , (android.widget.Button) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[11]
        );
        // Clears the tag each mapped view carried once its slot has been stored.
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstItemLayout = (android.widget.RelativeLayout) bindings[1];
        this.firstItemLayout.setTag(null);
        this.firstItemText = (android.widget.TextView) bindings[2];
        this.firstItemText.setTag(null);
        this.secondItemLayout = (android.widget.RelativeLayout) bindings[3];
        this.secondItemLayout.setTag(null);
        this.secondItemText = (android.widget.TextView) bindings[4];
        this.secondItemText.setTag(null);
        this.thirdItemLayout = (android.widget.RelativeLayout) bindings[5];
        this.thirdItemLayout.setTag(null);
        this.thirdItemText = (android.widget.TextView) bindings[6];
        this.thirdItemText.setTag(null);
        this.fourthItemLayout = (android.widget.RelativeLayout) bindings[7];
        this.fourthItemLayout.setTag(null);
        this.mileageInput = (android.widget.EditText) bindings[8];
        this.mileageInput.setTag(null);
        this.sellCarIcon = (android.widget.ImageView) bindings[9];
        this.sellCarIcon.setTag(null);
        // Records this binding on the root view so it can later be looked up from it.
        setRootTag(root);
        // listeners
        clickListener6 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 6);
        clickListener4 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 4);
        clickListener5 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 5);
        clickListener2 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 2);
        clickListener3 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 3);
        clickListener1 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 1);
        // Runs last because the first rebind reads the listener fields and views assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is guarded by this object's lock, the same one executeBindings takes when it
        // reads and clears the bits.
        synchronized (this) {
            // Assigning rather than OR-ing is enough, since 0x20 is part of every mask in
            // executeBindings and so selects every read and every view write.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; there are no included bindings to ask as well.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves the model alone. A
        // non-null object of the wrong type fails the cast with ClassCastException.
        if (com.brimevex.carrental.BR.vm == variableId) {
            setViewModel((EvaluationInfoInputActivity.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EvaluationInfoInputActivity.ViewModel viewModel) {
        // The field is written before the bit so the rebind requested below reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in all four field masks, so the next pass re-reads every field from the new
            // model and moves each registration onto it.
            dirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own vm property before asking for the rebind.
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 city, 1
        // mileage, 2 registerDate, 3 carType. Returning true asks for a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelMileage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelRegisterDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelCarType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        // ObservableField changes arrive as BR._all; any other id returns false and asks for no
        // rebind.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMileage(androidx.databinding.ObservableField<java.lang.String> ViewModelMileage, int fieldId) {
        // Same test as for city, setting the mileage bit 0x2.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRegisterDate(androidx.databinding.ObservableField<java.lang.String> ViewModelRegisterDate, int fieldId) {
        // Same test, setting the registerDate bit 0x4.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarType(androidx.databinding.ObservableField<java.lang.String> ViewModelCarType, int fieldId) {
        // Same test, setting the carType bit 0x8.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that lands while views are
        // being written sets its bit again and is handled by a later pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCityGet = null;
        java.lang.String viewModelMileageGet = null;
        java.lang.String viewModelRegisterDateGet = null;
        java.lang.String viewModelCarTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMileage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegisterDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarType = null;
        // The model is read once. With no model, each field re-read in this pass stays null, its
        // registration is dropped and its view is given null.
        EvaluationInfoInputActivity.ViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits, so any dirty state enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1, so city is re-read on a full rebind, a new model, or a
            // city change. The masks 0x32, 0x34 and 0x38 follow the same pattern for mileage,
            // registerDate and carType.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.city;
                    }
                // Registers the field in slot 0, replacing whatever was watched there before; this
                // is how its changes reach onFieldChange as localFieldId 0. Example: setting city
                // alone sets 0x1; the next pass finds 0x1 & 0x31 nonzero and 0x1 & 0x32, 0x34 and
                // 0x38 all zero, so only city is read and only firstItemText is written.
                updateRegistration(0, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.city.get()
                    viewModelCityGet = viewModelCity.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mileage
                        viewModelMileage = viewModel.mileage;
                    }
                // Slot 1 is mileage, matching case 1 in onFieldChange.
                updateRegistration(1, viewModelMileage);


                if (viewModelMileage != null) {
                    // read viewModel.mileage.get()
                    viewModelMileageGet = viewModelMileage.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerDate
                        viewModelRegisterDate = viewModel.registerDate;
                    }
                // Slot 2 is registerDate.
                updateRegistration(2, viewModelRegisterDate);


                if (viewModelRegisterDate != null) {
                    // read viewModel.registerDate.get()
                    viewModelRegisterDateGet = viewModelRegisterDate.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carType
                        viewModelCarType = viewModel.carType;
                    }
                // Slot 3 is carType.
                updateRegistration(3, viewModelCarType);


                if (viewModelCarType != null) {
                    // read viewModel.carType.get()
                    viewModelCarTypeGet = viewModelCarType.get();
                }
            }
        }
        // Listeners and text watchers are attached only on a full rebind; a model swap (0x10)
        // leaves them in place, since they read mViewModel when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.submitButton.setOnClickListener(clickListener6);
            this.firstItemLayout.setOnClickListener(clickListener1);
            // Only the inverse listener is set, so edits in this view flow back through
            // firstTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstItemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , firstTextListener);
            this.secondItemLayout.setOnClickListener(clickListener2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondItemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , secondTextListener);
            this.thirdItemLayout.setOnClickListener(clickListener3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdItemText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , thirdTextListener);
            this.fourthItemLayout.setOnClickListener(clickListener4);
            // Attaches fourthTextListener to mileageInput, so typed mileage reaches
            // viewModel.mileage.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mileageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , fourthTextListener);
            this.sellCarIcon.setOnClickListener(clickListener5);
        }
        // Uses the same mask as the read, so a view is written only in a pass where its value was
        // re-read; writing it in other passes would push a null local into the view.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstItemText, viewModelCityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondItemText, viewModelCarTypeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdItemText, viewModelRegisterDateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileageInput, viewModelMileageGet);
        }
        }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Locals shared by all cases; each case reads mViewModel again at click time.
        boolean viewModelJavaLangObjectNull = false;
        EvaluationInfoInputActivity.ViewModel viewModel = null;
        // sourceId is the id given to the listener in the constructor. An id outside 1-6 does
        // nothing, and while no model is set every click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                viewModel =  mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1 comes from the first row layout and passes the clicked view to the
                    // model.
                    viewModel.selectProvince(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                viewModel =  mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectCar(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                viewModel =  mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectRegisterDate(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                viewModel =  mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 4 makes no model call: it moves focus into mileageInput, yet still only
                    // when a model is set.
                    mileageInput.requestFocus();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                viewModel =  mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 5 comes from sellCarIcon.
                    viewModel.openPhoneInput();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                viewModel =  mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 6 comes from submitButton.
                    viewModel.submit();
                }
                break;
            }
        }
    }
}
