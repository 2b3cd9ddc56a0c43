/*
 * Builds the brand-list binding by mapping four id'd views to bindings slots 1 to 4 and the root
 * LinearLayout to slot 0, then passes the four to the base class. The dirty flags only record
 * whether the single pass after creation has run. invalidateAll sets bit 0x1 and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings resets it. setVariable and
 * onFieldChange return false for any id.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimevex.carrental.R;

/**
 * No variables: the screen fills the brand list itself, so executeBindings only clears the flags.
 */
public class ActivityCarBrandSourceListBindingImpl extends ActivityCarBrandSourceListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.brand_list, 2);
        sViewsWithIds.put(R.id.side_bar, 3);
        sViewsWithIds.put(R.id.letter_overlay, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarBrandSourceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: the root plus the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCarBrandSourceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (android.widget.ListView) bindings[2]
                , (com.brimevex.carrental.ui.car.sortlistview.SideBar) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, after the root's layout tag has been cleared.
        setRootTag(root);
        // Swaps the all-ones starting value for 0x1, so hasPendingBindings is true until the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Every variable id is refused, so setVariable never changes anything here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
