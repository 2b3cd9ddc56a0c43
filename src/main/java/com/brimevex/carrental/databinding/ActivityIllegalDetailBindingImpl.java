/*
 * Shows one violation record from an IllegalDetailActivity.ViewModel by binding its eleven
 * observable fields to the text and visibility of the layout's views, and sends clicks on two
 * views back to that model. Each observable has a local field id from 0 to 10 and a dirty bit
 * equal to 1 shifted left by that id. onFieldChange sets a field's bit, setViewModel sets 0x800
 * and invalidateAll sets 0x1000, all under the object's lock. executeBindings takes and clears
 * these flags, then re-reads and re-registers only the observables whose masks match before
 * writing their values into the views.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;

public class ActivityIllegalDetailBindingImpl extends ActivityIllegalDetailBinding implements OnClickListener.Listener {

    /**
     * No included layouts take part in binding, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to slots in the bindings array;
     * appbar_layout takes slot 13, the last of the 14 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar_layout, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows viewModel.address as its text.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Its visibility follows viewModel.canApply: VISIBLE when true, GONE otherwise.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows viewModel.handleStatus.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows viewModel.recordNumber.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows viewModel.score.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows viewModel.violationTime.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows viewModel.driver.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows viewModel.fine.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows viewModel.content.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView8;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 carries source id 1 and goes on detailLayout; mCallback3 above carries id 2 and
     * goes on applyHandle. The id comes back to onClick as sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view and fills a 14-slot array: slots 0 to 12 from the layout's
     * tagged views, and slot 13 from sViewsWithIds.
     */
    public ActivityIllegalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityIllegalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of observable fields this binding watches, matching ids 0 to 10 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The tags held the binding markers that mapBindings used to find these views; clearing
        // them leaves each view's tag free for other use.
        this.applyHandle.setTag(null);
        this.detailLayout.setTag(null);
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
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first bind. With no model yet, it attaches the click listeners and sets
        // every bound text to null.
        invalidateAll();
    }

    /**
     * Replaces all flags with only the full-rebind bit 0x1000. Every mask in executeBindings
     * includes 0x1000, so this single bit refreshes every view and also reattaches the listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
            setViewModel((com.brimevex.carrental.ui.activity.IllegalDetailActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimevex.carrental.ui.activity.IllegalDetailActivity.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlateNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanApply((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDriver((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelViolationTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRecordNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHandleStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsUnhandled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set and ObservableBoolean.set report their change under BR._all, so only
     * that id sets a bit; plateNumber with id 0 sets 0x1. The handlers below follow the same
     * pattern up to content, which has id 10 and sets 0x400.
     */
    private boolean onChangeViewModelPlateNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPlateNumber, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanApply(androidx.databinding.ObservableBoolean ViewModelCanApply, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriver(androidx.databinding.ObservableField<java.lang.String> ViewModelDriver, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViolationTime(androidx.databinding.ObservableField<java.lang.String> ViewModelViolationTime, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFine(androidx.databinding.ObservableField<java.lang.String> ViewModelFine, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelRecordNumber, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHandleStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelHandleStatus, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUnhandled(androidx.databinding.ObservableBoolean ViewModelIsUnhandled, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the whole pass reads one model even if setViewModel runs in the middle
        // of it.
        com.brimevex.carrental.ui.activity.IllegalDetailActivity.ViewModel viewModel = this.viewModel;
        java.lang.String viewModelPlateNumberGet = null;
        int viewModelCanApplyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDriverGet = null;
        java.lang.String viewModelViolationTimeGet = null;
        java.lang.String viewModelFineGet = null;
        java.lang.String viewModelRecordNumberGet = null;
        java.lang.String viewModelScoreGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelHandleStatusGet = null;
        int viewModelIsUnhandledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelContentGet = null;

        // 0x1fff covers bits 0 to 12: the eleven fields, the model bit 0x800 and the full-rebind
        // bit 0x1000.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Example: if only plateNumber changes, the flags are 0x1. Then 0x1 & 0x1801 is
            // nonzero and this block runs, while 0x1 & 0x1802 is zero, so canApply is neither read
            // nor updated.
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPlateNumber = null;
                if (viewModel != null) {
                    // read viewModel.plateNumber
                    viewModelPlateNumber = viewModel.plateNumber;
                }
                // Moves the listener for id 0 to the current observable, or drops it when that
                // observable is null, so later changes come back as localFieldId 0.
                updateRegistration(0, viewModelPlateNumber);

                // When the model or the field is null, the text stays null and the TextView is
                // cleared.
                if (viewModelPlateNumber != null) {
                    // read viewModel.plateNumber.get()
                    viewModelPlateNumberGet = viewModelPlateNumber.get();
                }
            }
            // A null model, a null canApply or false all give GONE.
            if ((dirtyFlags & 0x1802L) != 0) {
                androidx.databinding.ObservableBoolean viewModelCanApply = null;
                boolean viewModelCanApplyGet = false;
                if (viewModel != null) {
                    // read viewModel.canApply
                    viewModelCanApply = viewModel.canApply;
                }
                updateRegistration(1, viewModelCanApply);

                if (viewModelCanApply != null) {
                    // read viewModel.canApply.get()
                    viewModelCanApplyGet = viewModelCanApply.get();
                }
                if(viewModelCanApplyGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read viewModel.canApply.get() ? View.VISIBLE : View.GONE
                viewModelCanApplyViewVISIBLEViewGONE = ((viewModelCanApplyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDriver = null;
                if (viewModel != null) {
                    // read viewModel.driver
                    viewModelDriver = viewModel.driver;
                }
                updateRegistration(2, viewModelDriver);

                if (viewModelDriver != null) {
                    // read viewModel.driver.get()
                    viewModelDriverGet = viewModelDriver.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelViolationTime = null;
                if (viewModel != null) {
                    // read viewModel.violationTime
                    viewModelViolationTime = viewModel.violationTime;
                }
                updateRegistration(3, viewModelViolationTime);

                if (viewModelViolationTime != null) {
                    // read viewModel.violationTime.get()
                    viewModelViolationTimeGet = viewModelViolationTime.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFine = null;
                if (viewModel != null) {
                    // read viewModel.fine
                    viewModelFine = viewModel.fine;
                }
                updateRegistration(4, viewModelFine);

                if (viewModelFine != null) {
                    // read viewModel.fine.get()
                    viewModelFineGet = viewModelFine.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRecordNumber = null;
                if (viewModel != null) {
                    // read viewModel.recordNumber
                    viewModelRecordNumber = viewModel.recordNumber;
                }
                updateRegistration(5, viewModelRecordNumber);

                if (viewModelRecordNumber != null) {
                    // read viewModel.recordNumber.get()
                    viewModelRecordNumberGet = viewModelRecordNumber.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelScore = null;
                if (viewModel != null) {
                    // read viewModel.score
                    viewModelScore = viewModel.score;
                }
                updateRegistration(6, viewModelScore);

                if (viewModelScore != null) {
                    // read viewModel.score.get()
                    viewModelScoreGet = viewModelScore.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(7, viewModelAddress);

                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelHandleStatus = null;
                if (viewModel != null) {
                    // read viewModel.handleStatus
                    viewModelHandleStatus = viewModel.handleStatus;
                }
                updateRegistration(8, viewModelHandleStatus);

                if (viewModelHandleStatus != null) {
                    // read viewModel.handleStatus.get()
                    viewModelHandleStatusGet = viewModelHandleStatus.get();
                }
            }
            // The same rule as canApply: mboundView9 is VISIBLE only when isUnhandled is present
            // and true.
            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsUnhandled = null;
                boolean viewModelIsUnhandledGet = false;
                if (viewModel != null) {
                    // read viewModel.isUnhandled
                    viewModelIsUnhandled = viewModel.isUnhandled;
                }
                updateRegistration(9, viewModelIsUnhandled);

                if (viewModelIsUnhandled != null) {
                    // read viewModel.isUnhandled.get()
                    viewModelIsUnhandledGet = viewModelIsUnhandled.get();
                }
                if(viewModelIsUnhandledGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read viewModel.isUnhandled.get() ? View.VISIBLE : View.GONE
                viewModelIsUnhandledViewVISIBLEViewGONE = ((viewModelIsUnhandledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateRegistration(10, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
        }
        // Listeners are attached only on a full rebind. They read viewModel at click time, so
        // replacing the model needs no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.applyHandle.setOnClickListener(mCallback3);
            this.detailLayout.setOnClickListener(mCallback2);
        }
        // Each view step uses the same mask as the read step above it, so the value it writes was
        // computed in this pass and not left at its default.
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.mboundView10.setVisibility(viewModelCanApplyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHandleStatusGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRecordNumberGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelViolationTimeGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDriverGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelFineGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelContentGet);
        }
        // mboundView9 takes its visibility from isUnhandled and its text from plateNumber. The
        // two masks are independent, so either can update alone.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.mboundView9.setVisibility(viewModelIsUnhandledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPlateNumberGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is detailLayout and id 2 is applyHandle. Both cases pass the clicked view to the
        // same method, so the view is the only thing that tells them apart.
        switch(sourceId) {
            // The model is read at click time. If no model is set, the click does nothing.
            case 1: {
                com.brimevex.carrental.ui.activity.IllegalDetailActivity.ViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    viewModel.onHandleClick(callbackArg_0);
                }
                break;
            }
            // Same as case 1: the click is ignored while the model is null.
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
