/*
 * Binds one carousel item to its page: the item's title and cover observables set the TextView
 * text and the ImageView image, and its click command is attached to the root FrameLayout. The
 * title and cover are registered as local fields 0 and 1, so a change in either sets one dirty bit
 * and requests a rebind. setItem instead sets the item bit, which refreshes all three.
 * executeBindings takes and clears the bits under the lock and updates only the views those bits
 * select.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Carousel page binding: the cover fills the page with the title over it; a tap runs the item's
 * clickCommand. The item is a plain class, so only its fields are watched.
 */
public class ItemNewsScrollBindingImpl extends ItemNewsScrollBinding {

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
    @NonNull
    private final android.widget.ImageView coverView;
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * Starts fully dirty; the constructor's invalidateAll then leaves only the full-refresh bit.
     * Guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ItemNewsScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are bound: index 0 is the root FrameLayout, 1 the cover ImageView and 2 the
        // title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewsScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, the title and the cover; the click command is read
        // without any listener.
        super(bindingComponent, root, 2);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverView = (android.widget.ImageView) bindings[1];
        this.coverView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Queues a first pass with the full-refresh bit, which every mask in executeBindings
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 item.title, 0x2 item.cover, 0x4 item, 0x8 full refresh.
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
        // 1 is the variable id of the item
        if (com.brimevex.carrental.BR.item == variableId) {
            setItem((com.brimevex.carrental.ui.fragment.NewsFragment.ItemNewsScrollViewModel) variable);
        }
        else {
            // Returns false for any other variable id so the caller can tell it was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.brimevex.carrental.ui.fragment.NewsFragment.ItemNewsScrollViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new item rebinds the title, the cover and
            // the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts follow the registration order in executeBindings: index 0 is the title
                // field and index 1 the cover field.
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        // Only the whole-object change id counts; other field ids return false and no rebind
        // happens.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCover(androidx.databinding.ObservableField<java.lang.String> ItemCover, int fieldId) {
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
        com.brimevex.carrental.ui.fragment.NewsFragment.ItemNewsScrollViewModel item = this.item;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        java.lang.String itemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemCover = null;
        java.lang.String itemCoverGet = null;
        com.kelin.mvvmlight.command.ReplyCommand itemClickCommand = null;

        // Example: a new cover value gives flags 0x2. Since 0x2 & 0xe is nonzero, only the image
        // is reloaded, while 0x2 & 0xd and 0x2 & 0xc are 0, leaving the title and click command as
        // they were.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (item != null) {
                            // read item.getTitle()
                            itemTitle = item.getTitle();
                        }
                        // Registering even a null field drops the listener on the previous item's
                        // title, so an old item cannot mark this page dirty.
                        updateRegistration(0, itemTitle);


                        if (itemTitle != null) {
                            // read item.getTitle().get()
                            itemTitleGet = itemTitle.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (item != null) {
                            // read item.getCover()
                            itemCover = item.getCover();
                        }
                        updateRegistration(1, itemCover);


                        if (itemCover != null) {
                            // read item.getCover().get()
                            itemCoverGet = itemCover.get();
                        }
                }
                // The click command is read only on an item change or a full refresh, since it has
                // no observable to watch.
                if (((dirtyFlags & 0xcL) != 0) && (item != null)) {
                    // read item.getClickCommand()
                    itemClickCommand = item.getClickCommand();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When the item is null, the command passed here is null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rootLayout, itemClickCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives the cover string, or null when the item, its cover field or that field's
            // value is null.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUri(this.coverView, itemCoverGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitleGet);
        }
    }
}
