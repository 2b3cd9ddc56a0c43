/*
 * Binds one list row, a LinearLayout holding a TextView, to an item view model and an item click
 * listener. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind, and
 * changes to observed fields arrive through onFieldChange and set bits the same way.
 * executeBindings takes and clears those bits under the lock. It then rereads the title when bit
 * 0x1, 0x2 or 0x8 is set, and it attaches the root click listener only on a full invalidate (0x8).
 * A click on the root goes through mCallback1 to onClick, which hands the current item to whatever
 * listener is set at that moment.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.car.CarTypeSourceActivity;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;

public class ItemCarTypeSourceBindingImpl extends ItemCarTypeSourceBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ItemCarTypeSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCarTypeSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observables: field 0 is the item view model and field 1 is
        // its title. These are the ids passed to updateRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
        );
        // The slots come from mapBindings: slot 0 is the root and slot 1 is the text view. The tag
        // was only needed to find each view during mapping, so it is cleared here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);

        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        // mCallback1 is created first so that it exists when this full rebind attaches it to the
        // root.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8L is flag 3. Every mask in executeBindings includes 0x8, so this forces the title
            // read and the click wiring.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than item or listener is rejected with false, and no state
        // changes.
        if (com.brimevex.carrental.BR.item == variableId) {
            setItemViewModel((CarTypeSourceActivity.ItemViewModel) variable);
        } else if (com.brimevex.carrental.BR.listener == variableId) {
            setItemClickListener((BasePageListViewModel.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable CarTypeSourceActivity.ItemViewModel ItemViewModel) {
        // Registers the new item as local field 0 and drops the listener on the previous one, so
        // later changes to a replaced item are ignored.
        updateRegistration(0, ItemViewModel);
        this.item = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.item);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable BasePageListViewModel.OnItemClickListener ItemClickListener) {
        this.onItemClickListener = ItemClickListener;
        synchronized (this) {
            // No mask in executeBindings includes 0x4. The click handler reads onItemClickListener
            // at click time, so a new listener works without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemViewModel((CarTypeSourceActivity.ItemViewModel) object, fieldId);
            case 1:
                return onChangeItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemViewModel(CarTypeSourceActivity.ItemViewModel ItemViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty. A property-specific id
        // returns false and triggers no rebind.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTitle, int fieldId) {
        // Sets 0x2, which is enough for executeBindings to read title.get() again without a new
        // item.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // views are being set therefore leaves fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelTitleJavaLangObjectNullItemViewModelTitleGet = null;
        com.brimevex.carrental.ui.car.CarTypeSourceActivity.ItemViewModel itemViewModel = item;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTitle = null;
        com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener itemClickListener = onItemClickListener;

        // 0xb is 0x1, 0x2 and 0x8 together. For example, a title change gives 0x2, and 0x2 & 0xb
        // is nonzero, so the text is reread. A listener change gives 0x4, and 0x4 & 0xb is 0, so
        // nothing here runs.
        if ((dirtyFlags & 0xbL) != 0) {


            if (itemViewModel != null) {
                // read itemViewModel.title
                itemViewModelTitle = itemViewModel.title;
            }
            // Runs even when the title is null, which removes the observer on any previous title
            // field.
            updateRegistration(1, itemViewModelTitle);


            if (itemViewModelTitle != null) {
                // read itemViewModel.title.get()
                itemViewModelTitleJavaLangObjectNullItemViewModelTitleGet = itemViewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The same callback object is reused for every rebind, so attaching it once on full
            // invalidation is enough.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // When the item or its title is null, the value passed here stays null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelTitleJavaLangObjectNullItemViewModelTitleGet);
        }
    }

    // Listener Stub Implementations
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel
        com.brimevex.carrental.ui.car.CarTypeSourceActivity.ItemViewModel itemViewModel = item;
        // itemClickListener
        com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener itemClickListener = onItemClickListener;


        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // The listener is copied into a local first, so a concurrent setItemClickListener cannot
        // null it out between this check and the call below.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);


        if (itemClickListenerJavaLangObjectNull) {



            // The item is forwarded even when it is null; only a missing listener skips the call.
            itemClickListener.onItemClick(itemViewModel);
        }
    }

    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.title
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
