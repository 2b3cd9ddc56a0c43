/*
 * Binds one traffic-violation summary row: a LinearLayout whose title and three count/money/point
 * TextViews show values read from an IllegalCollect. A click on the row is forwarded to a
 * BasePageListViewModel.OnItemClickListener. Setters and observable-property callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * rewrites only the views whose mask matches. Bit 0x40 is set by invalidateAll and forces every
 * view to rebind, including attaching the click callback.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimevex.carrental.R;
import com.brimevex.carrental.api.entity.IllegalCollect;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;

public class ItemTrafficViolationSummaryBindingImpl extends ItemTrafficViolationSummaryBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the three label views slots 5 to 7 of the bindings array; they have ids but no
     * expressions, so the code only passes them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_undo_count_label, 5);
        sViewsWithIds.put(R.id.tv_undo_money_label, 6);
        sViewsWithIds.put(R.id.tv_undo_point_label, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemTrafficViolationSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an 8-slot array: slots 0 to 4 hold the tagged bound views,
        // and slots 5 to 7 hold the labels listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTrafficViolationSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means one observable is tracked, collect at local id 0, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange; the view casts must follow the
        // superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the bound views leaves those views' tags
        // free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvUndoCount.setTag(null);
        this.tvUndoMoney.setTag(null);
        this.tvUndoPoint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 1);
        // Without this call the first executeBindings would see no 0x40 bit, so the texts and the
        // click listener might not be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings; for example 0x40 & 0x45 is
                // nonzero, so this single bit rebinds all four texts and the click callback.
                mDirtyFlags = 0x40L;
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
        if (com.brimevex.carrental.BR.listener == variableId) {
            setItemClickListener((BasePageListViewModel.OnItemClickListener) variable);
        }
        else if (com.brimevex.carrental.BR.data == variableId) {
            setCollect((IllegalCollect) variable);
        }
        else {
            // Ids other than listener and data return false, so the caller can tell this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickListener(@Nullable BasePageListViewModel.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so no view is rewritten; onClick reads
            // mItemClickListener when the click happens, so a new listener applies from the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.listener);
        super.requestRebind();
    }
    public void setCollect(@Nullable IllegalCollect Collect) {
        // Registering before the assignment moves the property observer from the previous
        // IllegalCollect to the new one, so its later changes arrive at onFieldChange with local
        // id 0.
        updateRegistration(0, Collect);
        this.mCollect = Collect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollect((IllegalCollect) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollect(IllegalCollect Collect, int fieldId) {
        // BR._all sets 0x1, which every text mask contains, so all four texts refresh; each named
        // property sets only its own bit, and unknown ids return false so no rebind is scheduled.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.brimevex.carrental.BR.plateNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.brimevex.carrental.BR.notHandleCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.brimevex.carrental.BR.fine) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.brimevex.carrental.BR.points) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while binding runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectTitle = null;
        java.lang.String collectUndoPoint = null;
        java.lang.String collectUndoCount = null;
        java.lang.String collectUndoMoney = null;
        BasePageListViewModel.OnItemClickListener itemClickListener = mItemClickListener;
        IllegalCollect collect = mCollect;

        // 0x7d is the union of the four text masks and leaves out 0x2, so a change to the listener
        // alone reads nothing from collect.
        if ((dirtyFlags & 0x7dL) != 0) {

            if ((dirtyFlags & 0x45L) != 0) {

                if (collect != null) {
                    // read collect.getTitle()
                    collectTitle = collect.getTitle();
                }
            }
            // 0x49 is 0x40 | 0x8 | 0x1; if only notHandleCount changed, dirty is 0x8, so this
            // branch and the tvUndoCount write run while the other three skip. With a null collect
            // this yields "0", but the title and money stay null.
            if ((dirtyFlags & 0x49L) != 0) {

                    // read String.valueOf(collect.getUndoCount())
                    collectUndoCount = java.lang.String.valueOf((collect != null) ? collect.getUndoCount() : 0);
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (collect != null) {
                    // read collect.getUndoMoney()
                    collectUndoMoney = collect.getUndoMoney();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    // read String.valueOf(collect.getUndoPoint())
                    collectUndoPoint = java.lang.String.valueOf((collect != null) ? collect.getUndoPoint() : 0);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, collectTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUndoCount, collectUndoCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUndoMoney, collectUndoMoney);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUndoPoint, collectUndoPoint);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // itemClickListener
        BasePageListViewModel.OnItemClickListener itemClickListener = mItemClickListener;
        // collect
        IllegalCollect collect = mCollect;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // The listener and collect are read when the click happens; with no listener the click is
        // ignored, and a null collect is passed through unchanged.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(collect);
        }
    }
    // dirty bits: 0x1 collect, 0x2 item click listener, 0x4-0x20 collect properties, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
