/*
 * Keeps the brand, serial and model rows' text in step with three observable fields of the view
 * model and routes clicks to it. Each field owns a dirty bit, and a new view model or a full
 * rebind forces all three to be read again. executeBindings takes and clears the flags under the
 * lock, updates only the rows whose mask matches, and attaches the four fixed click listeners only
 * on a full rebind. Those listeners read this.viewModel when clicked, so replacing the model needs
 * no re-attaching.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.activity.CarSelectActivity;

/**
 * Shows brandName, serialName and modelName in the three rows. Row clicks (1 to 3) go to
 * onSelectClick, which tells them apart by the row's id; the button (4) to confirmSelection.
 */
public class ActivityCarSelectBindingImpl extends ActivityCarSelectBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The back button is located by id at index 8, after the root (0) and the seven bound
        // views (1 to 7).
        sViewsWithIds.put(R.id.back_button, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View brandLayout;
    @NonNull
    private final TextView brandText;
    @NonNull
    private final View serialLayout;
    @NonNull
    private final TextView serialText;
    @NonNull
    private final View typeLayout;
    @NonNull
    private final TextView typeText;
    private final View.OnClickListener brandClickListener;
    private final View.OnClickListener serialClickListener;
    private final View.OnClickListener typeClickListener;
    private final View.OnClickListener confirmClickListener;

    // 0x1 brandName, 0x2 serialName, 0x4 modelName, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size: the root plus views 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCarSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields hold the registrations of brandName, serialName and modelName as ids
        // 0 to 2. The confirm button is bindings[7].
        super(bindingComponent, root, 3
                , (View) bindings[8]
                , (android.widget.Button) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.brandLayout = (View) bindings[1];
        this.brandLayout.setTag(null);
        this.brandText = (TextView) bindings[2];
        this.brandText.setTag(null);
        this.serialLayout = (View) bindings[3];
        this.serialLayout.setTag(null);
        this.serialText = (TextView) bindings[4];
        this.serialText.setTag(null);
        this.typeLayout = (View) bindings[5];
        this.typeLayout.setTag(null);
        this.typeText = (TextView) bindings[6];
        this.typeText.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        brandClickListener = new OnClickListener(this, 1);
        serialClickListener = new OnClickListener(this, 2);
        typeClickListener = new OnClickListener(this, 3);
        confirmClickListener = new OnClickListener(this, 4);
        // Replaces the all-ones starting value with 0x10, a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
            setViewModel((CarSelectActivity.ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CarSelectActivity.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only 0x8 is set, but each row's mask includes it, so all three rows are read again
            // from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field notices for ids 0 to 2 count; any other id or property returns false.
        if (fieldId != com.brimevex.carrental.BR._all || localFieldId < 0 || localFieldId > 2) {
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
        CarSelectActivity.ViewModel viewModel = this.viewModel;
        // 0x19 is 0x10 | 0x8 | 0x1. A serialName change sets 0x2, which matches only the 0x1a mask
        // below, so only the serial row is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.brandText, read(0, viewModel == null ? null : viewModel.brandName));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.serialText, read(1, viewModel == null ? null : viewModel.serialName));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.typeText, read(2, viewModel == null ? null : viewModel.modelName));
        }
        // Click listeners are attached on a full rebind only.
        if ((dirtyFlags & 0x10L) != 0) {
            this.brandLayout.setOnClickListener(brandClickListener);
            this.serialLayout.setOnClickListener(serialClickListener);
            this.typeLayout.setOnClickListener(typeClickListener);
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
    }

    /**
     * Moves the registration at localFieldId to the given field, or drops it when the field is
     * null, then returns its current text or null.
     */
    private String read(int localFieldId, ObservableField<String> field) {
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        CarSelectActivity.ViewModel viewModel = this.viewModel;
        // Clicks before a view model is set are ignored.
        if (viewModel == null) {
            return;
        }
        // Id 4 is the confirm button; ids 1 to 3 are the rows, passed with the clicked layout as
        // argument.
        if (sourceId == 4) {
            viewModel.confirmSelection(callbackArg_0);
        } else {
            viewModel.onSelectClick(callbackArg_0);
        }
    }
}
