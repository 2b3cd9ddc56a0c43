/*
 * Concrete binding for the sell car info form. It shows four text fields from the view model and
 * routes four clicks to the view model's handlers. It also writes the mileage view's text back
 * into the mileage field as the user edits it. Dirty bits track each field, a new view model and a
 * full rebind. executeBindings rebinds only the slots whose bits are set, and installs the click
 * listeners and the text watcher on a full rebind only.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.activity.SellCarInputCarInfoActivity;

/**
 * Slots 0 to 3 are city, carType, registDate and mileage; mileage is two-way.
 * Clicks: 1 the city row, 2 the car row, 3 the date, 4 submit.
 */
public class ActivitySellCarInputCarInfoBindingImpl extends ActivitySellCarInputCarInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the back image is found by id, at index 8; the root is 0 and the tagged views fill
        // 1 to 7.
        sViewsWithIds.put(R.id.back_image, 8);
    }

    @NonNull
    private final View mboundView0;
    /** The bound text view of each slot. */
    private final TextView[] fieldViews = new TextView[4];
    /** The clickable views, in click order. */
    private final View[] clickViews = new View[4];
    private final View.OnClickListener[] clickListeners = new View.OnClickListener[4];
    private final InverseBindingListener mileageListener;

    // 0x1 << slot for the four fields, 0x10 view model, 0x20 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySellCarInputCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySellCarInputCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (View) bindings[8]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Index 5 is in both tables, so the date text view is also its own click target. Example:
        // i = 2 stores bindings[5] as both fieldViews[2] and clickViews[2].
        int[] fieldIndexes = {2, 4, 5, 6};
        int[] clickIndexes = {1, 3, 5, 7};
        for (int i = 0; i < 4; i++) {
            fieldViews[i] = (TextView) bindings[fieldIndexes[i]];
            fieldViews[i].setTag(null);
            clickViews[i] = (View) bindings[clickIndexes[i]];
            clickViews[i].setTag(null);
            clickListeners[i] = new OnClickListener(this, i + 1);
        }
        setRootTag(root);
        // Reads this.viewModel when the text changes, not when the listener is built, so it
        // follows later view models. Setting mileage fires onFieldChange for slot 3 and a rebind
        // that writes the text back to the view.
        mileageListener = () -> {
            ObservableField<String> field = field(viewModel, 3);
            if (field != null) {
                field.set(TextViewBindingAdapter.getTextString(fieldViews[3]));
            }
        };
        invalidateAll();
    }

    /**
     * A null view model gives null, which unregisters the slot and binds null text; every slot
     * past 2 maps to mileage.
     */
    private static ObservableField<String> field(SellCarInputCarInfoActivity.ViewModel viewModel, int slot) {
        if (viewModel == null) {
            return null;
        }
        switch (slot) {
            case 0:
                return viewModel.city;
            case 1:
                return viewModel.carType;
            case 2:
                return viewModel.registDate;
            default:
                return viewModel.mileage;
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
            setViewModel((SellCarInputCarInfoActivity.ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SellCarInputCarInfoActivity.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notices from local ids 0 to 3 count, so id 2 sets 0x4 and id 3 sets
        // 0x8; returning true asks for a rebind.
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
        SellCarInputCarInfoActivity.ViewModel viewModel = this.viewModel;
        for (int slot = 0; slot < 4; slot++) {
            // Example: a changed registDate sets 0x4, so only slot 2 matches its mask 0x34 and is
            // rebound. A new view model (0x10) rebinds all four slots.
            if ((dirtyFlags & (0x30L | (1L << slot))) != 0) {
                ObservableField<String> field = field(viewModel, slot);
                updateRegistration(slot, field);
                TextViewBindingAdapter.setText(fieldViews[slot], field == null ? null : field.get());
            }
        }
        // The click listeners and the mileage watcher are installed only on a full rebind, which
        // the constructor's invalidateAll requests; a new view model does not reinstall them.
        if ((dirtyFlags & 0x20L) != 0) {
            for (int i = 0; i < 4; i++) {
                clickViews[i].setOnClickListener(clickListeners[i]);
            }
            // Only the change listener is passed, so each text change calls mileageListener.
            TextViewBindingAdapter.setTextWatcher(fieldViews[3], (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    mileageListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        SellCarInputCarInfoActivity.ViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Ids outside 1 to 4 match no case and are ignored.
        switch (sourceId) {
            case 1:
                viewModel.onSelectRegion(callbackArg_0);
                break;
            case 2:
                viewModel.onSelectCar(callbackArg_0);
                break;
            case 3:
                viewModel.onSelectDate(callbackArg_0);
                break;
            case 4:
                viewModel.onSubmitClick();
                break;
        }
    }
}
