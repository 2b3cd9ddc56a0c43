/*
 * Binds the main screen's layout without any binding expressions: it maps the app bar, tab
 * indicator and pager into the base class and watches no observables. setViewModel only stores the
 * model, and executeBindings only clears the dirty flags, so no value is ever pushed into a view.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.brimevex.carrental.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three children have no binding expressions and are found by id: the app bar at slot 1,
     * the tab indicator at 2 and the pager at 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.viewpagertab, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root at 0 plus the three children from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is registered with updateRegistration.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.brimevex.common.widget.NoScrollViewPager) bindings[3]
                , (com.brimevex.common.widget.tab.AlphaIndicator) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2 and schedules a bind. executeBindings reads no bits, so the bind only clears the
     * flag.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (com.brimevex.carrental.BR.viewModel == variableId) {
            setViewModel((com.brimevex.carrental.ui.vm.MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit, notifying or rebinding, so a new model changes
     * no view.
     */
    public void setViewModel(@Nullable com.brimevex.carrental.ui.vm.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
