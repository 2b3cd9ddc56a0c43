/*
 * Binds one news row from a NewsFragment.ItemViewModel. setItem marks bit 0x10 and invalidateAll
 * marks 0x20, while changes inside the item's four observable strings reach onFieldChange through
 * slots 0 to 3 and mark one bit each. executeBindings takes a snapshot of the flags and clears
 * them, then reads only the values whose mask matches and re-registers each observable it reads on
 * that observable's slot. Only after all reads does it write the text, the image and the click
 * handler, each to its own view, so a change to one field touches one view.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * News row binding: title, author, publish time and cover; a tap on the row runs the item's
 * clickCommand. The item is a plain class, so only its fields are watched.
 */
public class ItemNewsList1BindingImpl extends ItemNewsList1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With a null id table, all five views come from mapBindings by slot: the root in 0 and the
     * four child views in 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView authorView;
    @NonNull
    private final android.widget.TextView publishTimeView;
    @NonNull
    private final android.widget.ImageView coverView;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemNewsList1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsList1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots: 0 title, 1 author, 2 publish time and 3 cover, matching the
        // updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 4);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.authorView = (android.widget.TextView) bindings[2];
        this.authorView.setTag(null);
        this.publishTimeView = (android.widget.TextView) bindings[3];
        this.publishTimeView.setTag(null);
        this.coverView = (android.widget.ImageView) bindings[4];
        this.coverView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 item.title, 0x2 item.author, 0x4 item.publishTime, 0x8 item.cover,
                // 0x10 item, 0x20 full refresh.
                mDirtyFlags = 0x20L;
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
            // An unchecked cast: any other type under the item id throws ClassCastException. A
            // null item is accepted and binds null to every view.
            setItem((com.brimevex.carrental.ui.fragment.NewsFragment.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.brimevex.carrental.ui.fragment.NewsFragment.ItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // OR-ed rather than assigned, so field changes that are already pending stay queued;
            // 0x10 is in every mask, so the next pass rereads all four fields and the click
            // command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings; any slot outside
        // 0 to 3 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemPublishTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        // A true result makes the base class request a rebind; a notification for any other field
        // id marks nothing and returns false.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAuthor(androidx.databinding.ObservableField<java.lang.String> ItemAuthor, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPublishTime(androidx.databinding.ObservableField<java.lang.String> ItemPublishTime, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new cover URL set on the item's cover field marks 0x8. The next pass matches only
     * the 0x38 mask, so only the cover image is reloaded.
     */
    private boolean onChangeItemCover(androidx.databinding.ObservableField<java.lang.String> ItemCover, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The flags are cleared under the lock before any value is read, so a field set while
            // this pass runs sets a new bit for another pass and is not lost.
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setItem cannot swap the item partway through one
        // pass.
        com.brimevex.carrental.ui.fragment.NewsFragment.ItemViewModel item = this.item;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        java.lang.String itemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemAuthor = null;
        java.lang.String itemAuthorGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemPublishTime = null;
        java.lang.String itemPublishTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemCover = null;
        java.lang.String itemCoverGet = null;
        com.kelin.mvvmlight.command.ReplyCommand itemClickCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 covers the title (0x1), a new item (0x10) and a full refresh (0x20).
                if ((dirtyFlags & 0x31L) != 0) {
                        if (item != null) {
                            // read item.getTitle()
                            itemTitle = item.getTitle();
                        }
                        // Registers this binding on the current title so its later changes arrive
                        // as slot 0; passing null drops any earlier registration.
                        updateRegistration(0, itemTitle);


                        if (itemTitle != null) {
                            // read item.getTitle().get()
                            itemTitleGet = itemTitle.get();
                        }
                }

                // 0x32 covers the author, a new item or a full refresh, so a title-only change
                // skips this read.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (item != null) {
                            // read item.getAuthor()
                            itemAuthor = item.getAuthor();
                        }
                        updateRegistration(1, itemAuthor);


                        if (itemAuthor != null) {
                            // read item.getAuthor().get()
                            itemAuthorGet = itemAuthor.get();
                        }
                }

                // 0x34 covers the publish time, a new item or a full refresh.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (item != null) {
                            // read item.getPublishTime()
                            itemPublishTime = item.getPublishTime();
                        }
                        updateRegistration(2, itemPublishTime);


                        if (itemPublishTime != null) {
                            // read item.getPublishTime().get()
                            itemPublishTimeGet = itemPublishTime.get();
                        }
                }

                // 0x38 covers the cover, a new item or a full refresh.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (item != null) {
                            // read item.getCover()
                            itemCover = item.getCover();
                        }
                        updateRegistration(3, itemCover);


                        if (itemCover != null) {
                            // read item.getCover().get()
                            itemCoverGet = itemCover.get();
                        }
                }
                // The click command is not observable and has no slot, so it is reread only for a
                // new item or a full refresh.
                if (((dirtyFlags & 0x30L) != 0) && (item != null)) {
                    // read item.getClickCommand()
                    itemClickCommand = item.getClickCommand();
                }
        }
        // The writes happen after every read. This 0x30 test matches the read above, so a change
        // to a single field never touches the row's click handler.
        if ((dirtyFlags & 0x30L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rootLayout, itemClickCommand);
        }
        // Example: with flags 0x2 from an author change, 0x2 & 0x31 is 0, so the title text is
        // left as it is.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, itemAuthorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeView, itemPublishTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The cover string is passed unchanged to the image adapter; a null item or a null
            // cover field gives null here.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUri(this.coverView, itemCoverGet);
        }
    }
}
