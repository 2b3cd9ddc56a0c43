package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;

/**
 * Binds the illegal-detail screen's view model. Stored dirty bits: 0x1–0x400 mark observable
 * fields with local ids 0–10 (one bit each), 0x800 marks a replaced view model, and 0x1000 marks a
 * full rebind.
 */
public class ActivityIllegalDetailBindingImpl extends ActivityIllegalDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The app bar gets slot 13, the last of the 14 slots. It is handed to the base class but
        // no value is bound to it.
        sViewsWithIds.put(R.id.appbar_layout, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView10;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView7;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView8;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityIllegalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is the number of slots: 0–10 for views with bound values, 11 and 12 for the two
        // clickable layouts, 13 for the app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityIllegalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable fields tracked. It must match local ids 0–10 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        // Each view is cast from its slot, so a slot holding a different view type fails here with
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Must come after the callbacks exist, because the first executeBindings attaches them to
        // the layouts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x1000 alone matches every mask in executeBindings,
                // so all other bits are redundant during a full rebind.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x1000 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and any other id returns false. A value of another type
        // throws ClassCastException.
        if (5 == variableId) {
            setViewModel((com.brimevex.carrental.ui.activity.IllegalDetailActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimevex.carrental.ui.activity.IllegalDetailActivity.ViewModel ViewModel) {
        // Null is accepted: the next pass then clears every text and hides both views with
        // visibility bindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners on this binding that variable 5 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration. An index outside 0–10
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlateNoField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOwnerField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAmountField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeNoteField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStatusField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStateVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeReasonField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlateNoField(androidx.databinding.ObservableField<java.lang.String> PlateNoField, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Any other fieldId returns
        // false and causes no rebind.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVisible(androidx.databinding.ObservableBoolean DetailVisible, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnerField(androidx.databinding.ObservableField<java.lang.String> OwnerField, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateField(androidx.databinding.ObservableField<java.lang.String> DateField, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountField(androidx.databinding.ObservableField<java.lang.String> AmountField, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> SubtitleField, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteField(androidx.databinding.ObservableField<java.lang.String> NoteField, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusField(androidx.databinding.ObservableField<java.lang.String> StatusField, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVisible(androidx.databinding.ObservableBoolean StateVisible, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReasonField(androidx.databinding.ObservableField<java.lang.String> ReasonField, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change reported while this pass runs sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model. A model set mid-pass sets 0x800 again and is
        // picked up next pass.
        com.brimevex.carrental.ui.activity.IllegalDetailActivity.ViewModel viewModel = this.viewModel;
        java.lang.String plateNoFieldGetValue = null;
        int viewModelDetailVisibleViewVISIBLEViewGONE = 0;
        java.lang.String ownerFieldGetValue = null;
        java.lang.String dateFieldGetValue = null;
        java.lang.String amountFieldGetValue = null;
        java.lang.String titleFieldGetValue = null;
        java.lang.String subtitleFieldGetValue = null;
        java.lang.String noteFieldGetValue = null;
        java.lang.String statusFieldGetValue = null;
        int viewModelStateVisibleViewVISIBLEViewGONE = 0;
        java.lang.String reasonFieldGetValue = null;

        // 0x1fff covers every stored bit: eleven field bits, the model bit and the full-rebind
        // bit.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each block runs when its own field bit is set or on 0x800/0x1000. A new model means
            // a new field object that must be re-registered.
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> plateNoFieldGet = null;
                if (viewModel != null) {
                    // read viewModel.plateNoField
                    plateNoFieldGet = viewModel.plateNumber;
                }
                // Moves the listener to the current field object. With no model it registers
                // nothing, and the value stays null so the text is cleared.
                updateRegistration(0, plateNoFieldGet);

                if (plateNoFieldGet != null) {
                    // read viewModel.plateNoField.get()
                    plateNoFieldGetValue = plateNoFieldGet.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                androidx.databinding.ObservableBoolean detailVisibleGet = null;
                boolean viewModelDetailVisible = false;
                if (viewModel != null) {
                    // read viewModel.detailVisible
                    detailVisibleGet = viewModel.canApply;
                }
                updateRegistration(1, detailVisibleGet);

                if (detailVisibleGet != null) {
                    // read viewModel.detailVisible.get()
                    viewModelDetailVisible = detailVisibleGet.get();
                }
                if(viewModelDetailVisible) {
                        // Bits 0x2000–0x10000 are set only on the local copy, never stored in
                        // mDirtyFlags.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read viewModel.detailVisible.get() ? View.VISIBLE : View.GONE
                viewModelDetailVisibleViewVISIBLEViewGONE = ((viewModelDetailVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ownerFieldGet = null;
                if (viewModel != null) {
                    // read viewModel.ownerField
                    ownerFieldGet = viewModel.officer;
                }
                updateRegistration(2, ownerFieldGet);

                if (ownerFieldGet != null) {
                    // read viewModel.ownerField.get()
                    ownerFieldGetValue = ownerFieldGet.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> dateFieldGet = null;
                if (viewModel != null) {
                    // read viewModel.dateField
                    dateFieldGet = viewModel.violationTime;
                }
                updateRegistration(3, dateFieldGet);

                if (dateFieldGet != null) {
                    // read viewModel.dateField.get()
                    dateFieldGetValue = dateFieldGet.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> amountFieldGet = null;
                if (viewModel != null) {
                    // read viewModel.amountField
                    amountFieldGet = viewModel.fine;
                }
                updateRegistration(4, amountFieldGet);

                if (amountFieldGet != null) {
                    // read viewModel.amountField.get()
                    amountFieldGetValue = amountFieldGet.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> titleFieldGet = null;
                if (viewModel != null) {
                    // read viewModel.titleField
                    titleFieldGet = viewModel.recordNumber;
                }
                updateRegistration(5, titleFieldGet);

                if (titleFieldGet != null) {
                    // read viewModel.titleField.get()
                    titleFieldGetValue = titleFieldGet.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> subtitleFieldGet = null;
                if (viewModel != null) {
                    // read viewModel.subtitleField
                    subtitleFieldGet = viewModel.score;
                }
                updateRegistration(6, subtitleFieldGet);

                if (subtitleFieldGet != null) {
                    // read viewModel.subtitleField.get()
                    subtitleFieldGetValue = subtitleFieldGet.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> noteFieldGet = null;
                if (viewModel != null) {
                    // read viewModel.noteField
                    noteFieldGet = viewModel.address;
                }
                updateRegistration(7, noteFieldGet);

                if (noteFieldGet != null) {
                    // read viewModel.noteField.get()
                    noteFieldGetValue = noteFieldGet.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> statusFieldGet = null;
                if (viewModel != null) {
                    // read viewModel.statusField
                    statusFieldGet = viewModel.handleStatus;
                }
                updateRegistration(8, statusFieldGet);

                if (statusFieldGet != null) {
                    // read viewModel.statusField.get()
                    statusFieldGetValue = statusFieldGet.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.databinding.ObservableBoolean stateVisibleGet = null;
                boolean viewModelStateVisible = false;
                if (viewModel != null) {
                    // read viewModel.stateVisible
                    stateVisibleGet = viewModel.isUnhandled;
                }
                updateRegistration(9, stateVisibleGet);

                if (stateVisibleGet != null) {
                    // read viewModel.stateVisible.get()
                    viewModelStateVisible = stateVisibleGet.get();
                }
                if(viewModelStateVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read viewModel.stateVisible.get() ? View.VISIBLE : View.GONE
                viewModelStateVisibleViewVISIBLEViewGONE = ((viewModelStateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> reasonFieldGet = null;
                if (viewModel != null) {
                    // read viewModel.reasonField
                    reasonFieldGet = viewModel.content;
                }
                updateRegistration(10, reasonFieldGet);

                if (reasonFieldGet != null) {
                    // read viewModel.reasonField.get()
                    reasonFieldGetValue = reasonFieldGet.get();
                }
            }
        }
        // Listeners are attached only on a full rebind. They read viewModel at click time, so
        // replacing the model needs no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.firstLayout.setOnClickListener(mCallback3);
            this.secondLayout.setOnClickListener(mCallback2);
        }
        // Each view write uses the same mask as the block that computed its value, so a value left
        // at its default is only written when its source was re-read.
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, noteFieldGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.mboundView10.setVisibility(viewModelDetailVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statusFieldGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleFieldGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subtitleFieldGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dateFieldGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ownerFieldGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, amountFieldGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, reasonFieldGetValue);
        }
        // mboundView9 takes its visibility from stateVisible and its text from plateNoField. The
        // two masks are independent, so either can update alone.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.mboundView9.setVisibility(viewModelStateVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, plateNoFieldGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is secondLayout and id 2 is firstLayout. Both cases pass the clicked view to the
        // same method, so the view is the only thing that tells them apart.
        switch(sourceId) {
            case 1: {
                com.brimevex.carrental.ui.activity.IllegalDetailActivity.ViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    viewModel.onHandleClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.brimevex.carrental.ui.activity.IllegalDetailActivity.ViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    viewModel.onHandleClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
