/*
 * Concrete binding for the sell-car submit success screen. The constructor takes the root, done
 * button and back image from a three-slot array, clears their binding tags and schedules a first
 * pass. That pass attaches one shared click listener to the done button. A click lands in onClick,
 * which reads whatever view model is current at that moment and calls its onBackClick, so swapping
 * the model needs no change to the views. The dirty flags are read and written only under the
 * binding's lock.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.activity.SellCarSubmitSuccessActivity;

/**
 * No bound values; the button (click 1) goes to onBackClick.
 */
public class ActivitySellCarSubmitSuccessBindingImpl extends ActivitySellCarSubmitSuccessBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps the back image's id to slot 2, matching the cast in the private constructor; slots
        // 0 and 1 are the root and the done button.
        sViewsWithIds.put(R.id.back_image, 2);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final View doneButton;
    /**
     * Created once with source id 1 and reused on every full pass; onClick ignores the id because
     * the done button is its only source.
     */
    private final View.OnClickListener doneClickListener;

    // 0x1 view model, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySellCarSubmitSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySellCarSubmitSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.doneButton = (View) bindings[1];
        this.doneButton.setTag(null);
        setRootTag(root);
        doneClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them, because bit 0x2 is the only one
            // executeBindings acts on and a pending 0x1 needs no work.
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
            setViewModel((SellCarSubmitSuccessActivity.ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SellCarSubmitSuccessActivity.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        // Bit 0x1 alone does nothing in executeBindings. onClick reads this.viewModel at click
        // time, so the new model takes effect without touching any view.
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
            // The flags are cleared under the lock before binding, so a change that arrives during
            // this pass sets new bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.doneButton.setOnClickListener(doneClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Copied to a local so the null check and the call see the same model even if setViewModel
        // runs in between; a null model makes the click do nothing.
        SellCarSubmitSuccessActivity.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBackClick();
        }
    }
}
