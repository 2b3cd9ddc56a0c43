/*
 * Binds one list row: the row text follows the item's observable name, and a tap on the row hands
 * the current item to the click listener. The item itself is observed in slot 0 and its name field
 * in slot 1. A change in either sets a dirty bit, and the next executeBindings re-reads the name,
 * moves the slot 1 registration and sets the text. The click callback is created once, is attached
 * to the root only on a full pass, and reads the item and listener fields at tap time.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCarSerialSourceBindingImpl extends ItemCarSerialSourceBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCarSerialSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled by binding tag, since there is no id map: 0 is the root row and 1
        // the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCarSerialSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 (the item) and 1 (its name field).
        super(bindingComponent, root, 2);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        mCallback1 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. The others are 0x1 for a replaced or changed item, 0x2
                // for a changed name and 0x4 for a replaced listener.
                mDirtyFlags = 0x8L;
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
        // 1 is the variable id of the item, 6 that of the click listener
        if (com.brimevex.carrental.BR.item == variableId) {
            setItem((com.brimevex.carrental.ui.car.CarSerialSourceActivity.ItemViewModel) variable);
        }
        else if (com.brimevex.carrental.BR.listener == variableId) {
            setOnItemClickListener((com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.brimevex.carrental.ui.car.CarSerialSourceActivity.ItemViewModel Item) {
        // Registers the new item in slot 0 before storing it, replacing the registration on the
        // previous item, so only the current item can mark this binding dirty.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.item);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener OnItemClickListener) {
        // Sets 0x4, which no mask in executeBindings includes, so the rebind updates no view. The
        // new listener still takes effect because onClick reads this field on each tap.
        this.onItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n: slot 0, the item, gives 0x1, and slot 1, its name field,
        // gives 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.brimevex.carrental.ui.car.CarSerialSourceActivity.ItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.brimevex.carrental.ui.car.CarSerialSourceActivity.ItemViewModel Item, int fieldId) {
        // Any field id other than BR._all returns false and leaves the flags unchanged.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.brimevex.carrental.ui.car.CarSerialSourceActivity.ItemViewModel item = this.item;
        com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener onItemClickListener = this.onItemClickListener;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;
        java.lang.String itemNameGet = null;

        // 0xb is 0x1 | 0x2 | 0x8, so a new item, a changed name or a full pass re-reads the name.
        // After setOnItemClickListener alone the flags are 0x4, 0x4 & 0xb is 0, and the text is
        // left as it is.
        if ((dirtyFlags & 0xbL) != 0) {


                if (item != null) {
                    // read item.name
                    itemName = item.name;
                }
                // Runs even when itemName is null, so moving to a null item drops the listener on
                // the old name field, and the text is then set to null.
                updateRegistration(1, itemName);


                if (itemName != null) {
                    // read item.name.get()
                    itemNameGet = itemName.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The same callback object is attached on every full pass; what changes is only what
            // onClick reads.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemNameGet);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        com.brimevex.carrental.ui.car.CarSerialSourceActivity.ItemViewModel item = this.item;
        com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener onItemClickListener = this.onItemClickListener;



        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        // A null listener makes the tap do nothing. The item passed on is whatever is stored at
        // tap time and may be null.
        if (onItemClickListenerJavaLangObjectNull) {




            onItemClickListener.onItemClick(item);
        }
    }
}
