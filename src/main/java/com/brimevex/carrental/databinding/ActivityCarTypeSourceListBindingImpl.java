/*
 * Concrete binding for the car type list. It finds the root layout, the RecyclerView and the app
 * bar, and on a rebind hands the view model's item binding and items to the collection adapter
 * helper. setViewModel and invalidateAll set dirty bits and ask for a rebind. executeBindings
 * takes and clears those bits under the lock, then acts on them. No observable fields are tracked,
 * so onFieldChange never marks anything.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.car.CarTypeSourceActivity;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the list to viewModel.items through viewModel.itemBinding. The adapter follows the list's
 * own changes, so only a new view model rebinds.
 */
public class ActivityCarTypeSourceListBindingImpl extends ActivityCarTypeSourceListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The app bar has no binding tag, so mapBindings finds it by id and puts it at index 2 of
        // the three-slot array; the root is at 0 and the RecyclerView at 1.
        sViewsWithIds.put(R.id.appbar_layout, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // 0x1 view model, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarTypeSourceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCarTypeSourceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag by which mapBindings found the view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending view model bit is replaced by the full
            // rebind bit, which executeBindings handles the same way.
            mDirtyFlags = 0x2L;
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
            setViewModel((CarTypeSourceActivity.ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CarTypeSourceActivity.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarTypeSourceActivity.ViewModel viewModel = this.viewModel;
        // With a null view model nothing is called, so the RecyclerView keeps the adapter and
        // items it had. Example: setViewModel(null) sets 0x1, the mask test passes, and the null
        // check skips the call.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.itemBinding, viewModel.items,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
}
