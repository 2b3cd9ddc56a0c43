/*
 * Keeps six text views in step with the view model's observable string fields and sends row and
 * button clicks to its methods. One bit per slot in mDirtyFlags records which field changed. A new
 * view model or a full rebind forces every slot to be read again. executeBindings takes and clears
 * the flags under the lock, rebinds only the slots marked, and attaches listeners only on a full
 * rebind. Typing in the four editable views writes the text back into the current view model's
 * field through the inverse listeners.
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
import com.brimevex.carrental.ui.activity.AddCarInfoActivity;

/**
 * Slots 0 to 5 are plateNo, carTypeName, vin, engineNo, registDate and mileage; the four inputs
 * are two-way. Clicks: 1 the car row (openCarSelect), 2 the date (pickRegistDate), 3 save.
 */
public class ActivityAddCarInfoBindingImpl extends ActivityAddCarInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The back button and title are located by id at indices 9 and 10 of the bindings array,
        // after the root (0) and the eight bound views (1 to 8).
        sViewsWithIds.put(R.id.back_button, 9);
        sViewsWithIds.put(R.id.title_text, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** The bound text view of each slot. */
    private final TextView[] fieldViews = new TextView[6];
    @NonNull
    private final View carTypeLayout;
    @NonNull
    private final View saveButton;
    private final View.OnClickListener carTypeClickListener;
    private final View.OnClickListener registDateClickListener;
    private final View.OnClickListener saveClickListener;
    /**
     * Only slots 0, 2, 3 and 5 get a listener; slots 1 and 4 stay null because their views are
     * only shown, never written back.
     */
    private final InverseBindingListener[] inverseListeners = new InverseBindingListener[6];

    // 0x1 << slot for the six fields, 0x40 view model, 0x80 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the root plus the ten views indexed 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAddCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six observable slots. bindings[1] is passed here as
        // plateNoInput and is also fieldViews[0].
        super(bindingComponent, root, 6
                , (View) bindings[9]
                , (TextView) bindings[10]
                , (android.widget.EditText) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Maps slot to bindings index; index 2 is the car-type row and index 8 the save button, so
        // both are skipped.
        int[] viewIndexes = {1, 3, 4, 5, 6, 7};
        for (int slot = 0; slot < 6; slot++) {
            fieldViews[slot] = (TextView) bindings[viewIndexes[slot]];
            fieldViews[slot].setTag(null);
        }
        this.carTypeLayout = (View) bindings[2];
        this.carTypeLayout.setTag(null);
        this.saveButton = (View) bindings[8];
        this.saveButton.setTag(null);
        setRootTag(root);
        carTypeClickListener = new OnClickListener(this, 1);
        registDateClickListener = new OnClickListener(this, 2);
        saveClickListener = new OnClickListener(this, 3);
        for (int slot : new int[]{0, 2, 3, 5}) {
            // The lambda reads this.viewModel when it fires, not when it is made, so after
            // setViewModel the typed text goes to the new model; with no model the text is
            // dropped.
            inverseListeners[slot] = () -> {
                ObservableField<String> field = field(viewModel, slot);
                if (field != null) {
                    field.set(TextViewBindingAdapter.getTextString(fieldViews[slot]));
                }
            };
        }
        // Replaces the all-ones starting value with 0x80, so the first pass does a full rebind.
        invalidateAll();
    }

    /**
     * Returns null when there is no view model. The default branch serves slot 5 and any other
     * number.
     */
    private static ObservableField<String> field(AddCarInfoActivity.ViewModel viewModel, int slot) {
        if (viewModel == null) {
            return null;
        }
        switch (slot) {
            case 0:
                return viewModel.plateNo;
            case 1:
                return viewModel.carTypeName;
            case 2:
                return viewModel.vin;
            case 3:
                return viewModel.engineNo;
            case 4:
                return viewModel.registDate;
            default:
                return viewModel.mileage;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a full rebind covers every other bit.
            mDirtyFlags = 0x80L;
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
            setViewModel((AddCarInfoActivity.ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddCarInfoActivity.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only 0x40 is set, but each slot's mask contains it, so every field is read and
            // registered again from the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field notices (BR._all, which ObservableField.set sends) for slots 0 to 5
        // count; anything else returns false and rebinds nothing.
        if (fieldId != com.brimevex.carrental.BR._all || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized (this) {
            // For example, a change to engineNo (slot 3) sets 1 << 3 = 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means any change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddCarInfoActivity.ViewModel viewModel = this.viewModel;
        for (int slot = 0; slot < 6; slot++) {
            // Mask 0xc0 | (1 << slot): with flags 0x8 only slot 3 passes, since 0x8 & (0xc0 | 0x8)
            // is nonzero and the others give 0. With flags 0x80 or 0x40 every slot passes.
            if ((dirtyFlags & (0xc0L | (1L << slot))) != 0) {
                ObservableField<String> field = field(viewModel, slot);
                // Points this slot's listener at the current field, or drops it when the field is
                // null, so later changes to the field come back through onFieldChange.
                updateRegistration(slot, field);
                TextViewBindingAdapter.setText(fieldViews[slot], field == null ? null : field.get());
            }
        }
        // Listeners are fixed objects that look up the view model at event time, so they need
        // attaching only once, on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.carTypeLayout.setOnClickListener(carTypeClickListener);
            fieldViews[4].setOnClickListener(registDateClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
            for (int slot : new int[]{0, 2, 3, 5}) {
                // The after-change hook calls the slot's inverse listener, which copies the view's
                // text into the model field.
                TextViewBindingAdapter.setTextWatcher(fieldViews[slot], (TextViewBindingAdapter.BeforeTextChanged) null,
                        (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                        inverseListeners[slot]);
            }
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        AddCarInfoActivity.ViewModel viewModel = this.viewModel;
        // Clicks before a view model is set are ignored.
        if (viewModel == null) {
            return;
        }
        // Source ids are the numbers the listeners were created with in the constructor; any other
        // id does nothing.
        switch (sourceId) {
            case 1:
                viewModel.openCarSelect(callbackArg_0);
                break;
            case 2:
                viewModel.pickRegistDate(callbackArg_0);
                break;
            case 3:
                viewModel.save();
                break;
        }
    }
}
