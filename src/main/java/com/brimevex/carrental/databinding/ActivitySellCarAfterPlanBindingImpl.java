/*
 * Concrete binding for the after-plan sell screen. It shows three text fields from the view model,
 * shows or hides a block of rows based on a boolean, and routes clicks on those rows and on submit
 * to the view model. A new view model or a full rebind rebinds every field, while a change in one
 * observed field sets only that field's bit. Each field is re-registered as it is bound, so change
 * listeners follow the current view model.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.activity.SellCarAfterPlanActivity;

/**
 * Slots 0 to 2 are brand, serial and type; slot 3 hasBuyOption, which shows the three rows. Row
 * clicks (1 to 3) go to onSelectClick, which tells them apart by the row's id; submit (4) to
 * onSubmitClick.
 */
public class ActivitySellCarAfterPlanBindingImpl extends ActivitySellCarAfterPlanBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only these two are found by id; the root is index 0 and the tagged views fill indexes 1
        // to 8.
        sViewsWithIds.put(R.id.back_image, 9);
        sViewsWithIds.put(R.id.buyTypeGroup, 10);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final View carRows;
    /** The bound text view of each slot. */
    private final TextView[] fieldViews = new TextView[3];
    /** The three rows, then the submit button. */
    private final View[] clickViews = new View[4];
    private final View.OnClickListener[] clickListeners = new View.OnClickListener[4];

    // 0x1 << slot for the four fields, 0x10 view model, 0x20 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySellCarAfterPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySellCarAfterPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: local ids 0 to 2 for the texts and 3 for hasBuyOption.
        super(bindingComponent, root, 4
                , (View) bindings[9]
                , (RadioGroup) bindings[10]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.carRows = (View) bindings[1];
        this.carRows.setTag(null);
        // Views alternate click then text: i = 0 takes click 2 and text 3, i = 1 takes 4 and 5,
        // and i = 2 takes 6 and 7. i = 3, the submit button, takes only 8, so texts stop at i < 3;
        // listener ids run from 1 to 4.
        for (int i = 0; i < 4; i++) {
            clickViews[i] = (View) bindings[2 + 2 * i];
            clickViews[i].setTag(null);
            clickListeners[i] = new OnClickListener(this, i + 1);
            if (i < 3) {
                fieldViews[i] = (TextView) bindings[3 + 2 * i];
                fieldViews[i].setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slots other than 0 and 1 get type. A null view model gives null, so the caller drops that
     * registration and binds null text.
     */
    private static ObservableField<String> field(SellCarAfterPlanActivity.ViewModel viewModel, int slot) {
        if (viewModel == null) {
            return null;
        }
        switch (slot) {
            case 0:
                return viewModel.brand;
            case 1:
                return viewModel.serial;
            default:
                return viewModel.type;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
            setViewModel((SellCarAfterPlanActivity.ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SellCarAfterPlanActivity.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Takes only whole-object notices from local ids 0 to 3 and marks that id's bit; returning
        // true makes ViewDataBinding request a rebind.
        if (fieldId != com.brimevex.carrental.BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellCarAfterPlanActivity.ViewModel viewModel = this.viewModel;
        for (int slot = 0; slot < 3; slot++) {
            // 0x30 is the view model bit plus the full rebind bit. Example: a change to serial
            // sets 0x2, so only slot 1 passes its mask.
            if ((dirtyFlags & (0x30L | (1L << slot))) != 0) {
                ObservableField<String> field = field(viewModel, slot);
                updateRegistration(slot, field);
                TextViewBindingAdapter.setText(fieldViews[slot], field == null ? null : field.get());
            }
        }
        // 0x38 adds hasBuyOption's own bit 0x8. The rows are visible only when the flag exists and
        // is true and are gone otherwise, so a null view model hides them.
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableBoolean hasBuyOption = viewModel == null ? null : viewModel.hasBuyOption;
            updateRegistration(3, hasBuyOption);
            this.carRows.setVisibility(hasBuyOption != null && hasBuyOption.get() ? View.VISIBLE : View.GONE);
        }
        // Set only on a full rebind. Clicks read this.viewModel when they happen, so a new view
        // model needs no new listeners.
        if ((dirtyFlags & 0x20L) != 0) {
            for (int i = 0; i < 4; i++) {
                clickViews[i].setOnClickListener(clickListeners[i]);
            }
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        SellCarAfterPlanActivity.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Ids 1 to 3 are the rows, and those clicks hand over the clicked view; with no view model
        // a click does nothing.
        if (sourceId == 4) {
            viewModel.onSubmitClick();
        } else {
            viewModel.onSelectClick(callbackArg_0);
        }
    }
}
