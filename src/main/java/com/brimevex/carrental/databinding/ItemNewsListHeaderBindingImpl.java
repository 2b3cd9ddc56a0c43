/*
 * Binds a head view model to the header: its item binding and scroll items feed the ViewPager
 * adapter, and its refreshing flag sets the root's visibility. Changes arrive in two ways: through
 * setViewModel, or through listeners that updateRegistration attaches to the scroll list (local
 * field 0) and the refreshing boolean (local field 1). Each sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views whose bits are set.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Header binding: the carousel pages come from scrollItems, and the header shows only while
 * refreshing is true.
 */
public class ItemNewsListHeaderBindingImpl extends ItemNewsListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * the full-refresh bit; guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ItemNewsListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has two bound slots: index 0 is the FrameLayout root and index 1 is the
        // ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNewsListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields watched: the scroll list and the
        // refreshing boolean.
        super(bindingComponent, root, 2
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings sets both the adapter and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 scrollItems, 0x2 refreshing, 0x4 view model, 0x8 full refresh.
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
        // 5 is the variable id of the view model
        if (com.brimevex.carrental.BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.fragment.NewsFragment.HeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimevex.carrental.ui.fragment.NewsFragment.HeadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x4 is added, and both masks 0xd and 0xe include it, so a new view model
            // refreshes the adapter and the visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the indices given to updateRegistration in executeBindings; an
        // unknown id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollItems((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScrollItems(androidx.databinding.ObservableList ViewModelScrollItems, int fieldId) {
        // Only the whole-object change id marks the list dirty; any other field id returns false
        // and leaves the bits untouched.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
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
        // Copying and then clearing the bits under the lock means a change that arrives while
        // views are being set adds fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimevex.carrental.ui.fragment.NewsFragment.HeadViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList viewModelScrollItems = null;
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        boolean viewModelRefreshingGet = false;
        int viewModelRefreshingViewVISIBLEViewGONE = 0;

        // Example: if only refreshing changed, the flags are 0x2. Since 0x2 & 0xd is 0, the
        // adapter is left alone, while 0x2 & 0xe is nonzero, so visibility is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getItemBinding()
                            viewModelItemBinding = viewModel.getItemBinding();
                            // read viewModel.getScrollItems()
                            viewModelScrollItems = viewModel.getScrollItems();
                        }
                        // Runs even when the view model is null, so the listener on a previous
                        // list is dropped and that list can no longer mark this binding dirty.
                        updateRegistration(0, viewModelScrollItems);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getRefreshing()
                            viewModelRefreshing = viewModel.getRefreshing();
                        }
                        updateRegistration(1, viewModelRefreshing);


                        // A null view model or a null refreshing field leaves the value false,
                        // which hides the header.
                        if (viewModelRefreshing != null) {
                            // read viewModel.getRefreshing().get()
                            viewModelRefreshingGet = viewModelRefreshing.get();
                        }
                        // refreshing ? View.VISIBLE : View.GONE
                        viewModelRefreshingViewVISIBLEViewGONE = viewModelRefreshingGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.rootLayout.setVisibility(viewModelRefreshingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model, both the item binding and the item list passed here are
            // null.
            BindingCollectionAdapters.setAdapter(this.viewpager, viewModelItemBinding, viewModelScrollItems, (BindingViewPagerAdapter) null, (BindingViewPagerAdapter.PageTitles) null);
        }
    }
}
