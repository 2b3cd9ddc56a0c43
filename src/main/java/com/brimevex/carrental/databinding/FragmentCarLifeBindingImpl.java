package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.fragment.CarLifeFragment;

/**
 * Binds the car life fragment's rows to CarLifeFragment.ViewModel. Five click listener ids, 1 to
 * 5, are routed through onClick.
 */
public class FragmentCarLifeBindingImpl extends FragmentCarLifeBinding
        implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no expression. They fill slots 12 to 17 of the 18-slot bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_wz, 12);
        sViewsWithIds.put(R.id.title_wz, 13);
        sViewsWithIds.put(R.id.icon_gz, 14);
        sViewsWithIds.put(R.id.title_gz, 15);
        sViewsWithIds.put(R.id.icon_nj, 16);
        sViewsWithIds.put(R.id.title_nj, 17);
    }

    // views
    @NonNull
    private final LinearLayout wzLayout;
    @NonNull
    private final LinearLayout gzLayout;
    @NonNull
    private final RelativeLayout njLayout;
    @NonNull
    private final RelativeLayout ljLayout;
    @NonNull
    private final LinearLayout extraLayout;
    @NonNull
    private final TextView wzTitleText;
    @NonNull
    private final TextView gzTitleText;
    @NonNull
    private final TextView gzValueText;
    @NonNull
    private final TextView njTitleText;
    @NonNull
    private final TextView njValueText;
    @NonNull
    private final ImageView njIconView;
    @NonNull
    private final RelativeLayout wzRowLayout;
    // listeners
    @Nullable
    private final View.OnClickListener wzClickListener;
    @Nullable
    private final View.OnClickListener gzClickListener;
    @Nullable
    private final View.OnClickListener ljClickListener;
    @Nullable
    private final View.OnClickListener njClickListener;
    @Nullable
    private final View.OnClickListener iconClickListener;

    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1;

    public FragmentCarLifeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * 6 local field slots, matching cases 0 to 5 in onFieldChange. Slots 0 to 11 hold the bound
     * views, which are untagged below.
     */
    private FragmentCarLifeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (ImageView) bindings[14]
                , (ImageView) bindings[16]
                , (ImageView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[13]
        );
        this.wzLayout = (LinearLayout) bindings[0];
        this.wzLayout.setTag(null);
        this.gzLayout = (LinearLayout) bindings[1];
        this.gzLayout.setTag(null);
        this.njLayout = (RelativeLayout) bindings[10];
        this.njLayout.setTag(null);
        this.ljLayout = (RelativeLayout) bindings[11];
        this.ljLayout.setTag(null);
        this.extraLayout = (LinearLayout) bindings[2];
        this.extraLayout.setTag(null);
        this.wzTitleText = (TextView) bindings[3];
        this.wzTitleText.setTag(null);
        this.gzTitleText = (TextView) bindings[4];
        this.gzTitleText.setTag(null);
        this.gzValueText = (TextView) bindings[5];
        this.gzValueText.setTag(null);
        this.njTitleText = (TextView) bindings[6];
        this.njTitleText.setTag(null);
        this.njValueText = (TextView) bindings[7];
        this.njValueText.setTag(null);
        this.njIconView = (ImageView) bindings[8];
        this.njIconView.setTag(null);
        this.wzRowLayout = (RelativeLayout) bindings[9];
        this.wzRowLayout.setTag(null);
        setRootTag(root);
        // listeners
        wzClickListener = new OnClickListener(this, 3);
        gzClickListener = new OnClickListener(this, 1);
        ljClickListener = new OnClickListener(this, 5);
        njClickListener = new OnClickListener(this, 4);
        iconClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only 0x80. Every mask in executeBindings includes it, so one pass refreshes all views
     * and attaches the click listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the BR id of the viewModel variable. Any other id returns false.
        if (5 == variableId) {
            setViewModel((com.brimevex.carrental.ui.fragment.CarLifeFragment.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimevex.carrental.ui.fragment.CarLifeFragment.ViewModel viewModel) {
        // 0x40 is the view model bit. Every field block's mask includes it, so swapping the model
        // re-reads and re-registers all six fields.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration. Slot n sets bit 1 << n, for
        // example slot 4 sets 0x10.
        switch (localFieldId) {
            case 0:
                return onWzTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onGzTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onGzValueChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onNjTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onNjVisibleChanged((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 5:
                return onNjValueChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onWzTitleChanged(androidx.databinding.ObservableField<String> viewModelWzTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onGzTitleChanged(androidx.databinding.ObservableField<String> viewModelGzTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onGzValueChanged(androidx.databinding.ObservableField<String> viewModelGzValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onNjTitleChanged(androidx.databinding.ObservableField<String> viewModelNjTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onNjVisibleChanged(androidx.databinding.ObservableField<Boolean> viewModelNjShowBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onNjValueChanged(androidx.databinding.ObservableField<String> viewModelNjValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x20 are the six field slots, 0x40 is the view model and 0x80 is a full
     * invalidate. Each field block's mask is 0xc0 plus its own bit, for example 0xc4 for slot 2.
     */
    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change during this pass schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.brimevex.carrental.ui.fragment.CarLifeFragment.ViewModel viewModel = FragmentCarLifeBindingImpl.this.viewModel;
        java.lang.String viewModelGzValueGet = null;
        java.lang.String viewModelNjTitleGet = null;
        // Both visibilities start at 0 (View.VISIBLE). They are applied only under mask 0xd0,
        // where they are always recomputed first.
        int gzLayoutVisibility = 0;
        java.lang.String viewModelGzTitleGet = null;
        java.lang.String viewModelWzTitleGet = null;
        java.lang.String viewModelNjValueGet = null;
        int extraLayoutVisibility = 0;
        // 0xff is every input bit. If none is set, only listener and visibility work could remain,
        // and those are also gated below.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelWzTitle = null;
                if (viewModel != null) {
                    viewModelWzTitle = viewModel.plateNo;
                }
                updateRegistration(0, viewModelWzTitle);

                if (viewModelWzTitle != null) {
                    viewModelWzTitleGet = viewModelWzTitle.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGzTitle = null;
                if (viewModel != null) {
                    viewModelGzTitle = viewModel.carTypeName;
                }
                updateRegistration(1, viewModelGzTitle);

                if (viewModelGzTitle != null) {
                    viewModelGzTitleGet = viewModelGzTitle.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGzValue = null;
                if (viewModel != null) {
                    viewModelGzValue = viewModel.carPrice;
                }
                updateRegistration(2, viewModelGzValue);

                if (viewModelGzValue != null) {
                    viewModelGzValueGet = viewModelGzValue.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNjTitle = null;
                if (viewModel != null) {
                    viewModelNjTitle = viewModel.carAge;
                }
                updateRegistration(3, viewModelNjTitle);

                if (viewModelNjTitle != null) {
                    viewModelNjTitleGet = viewModelNjTitle.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelNjVisible = null;
                if (viewModel != null) {
                    viewModelNjVisible = viewModel.hasBindCar;
                }
                updateRegistration(4, viewModelNjVisible);

                // safeUnbox turns a null Boolean into false. With no model or no njVisible value,
                // gzLayout is visible and extraLayout is gone.
                boolean viewModelNjVisibleGet =
                        ViewDataBinding.safeUnbox(viewModelNjVisible != null ? viewModelNjVisible.get() : null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelNjVisibleGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // either gzLayout or extraLayout is shown
                gzLayoutVisibility = viewModelNjVisibleGet ? View.GONE : View.VISIBLE;
                extraLayoutVisibility = viewModelNjVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNjValue = null;
                if (viewModel != null) {
                    viewModelNjValue = viewModel.carMileage;
                }
                updateRegistration(5, viewModelNjValue);

                if (viewModelNjValue != null) {
                    viewModelNjValueGet = viewModelNjValue.get();
                }
            }
        }
        // Click listeners are attached only on a full invalidate, not on field or model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.gzLayout.setOnClickListener(this.gzClickListener);
            this.njLayout.setOnClickListener(this.njClickListener);
            this.ljLayout.setOnClickListener(this.ljClickListener);
            this.njIconView.setOnClickListener(this.iconClickListener);
            this.wzRowLayout.setOnClickListener(this.wzClickListener);
        }
        // Reapplied after a full invalidate, a new model or a change in slot 4.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.gzLayout.setVisibility(gzLayoutVisibility);
            this.extraLayout.setVisibility(extraLayoutVisibility);
        }
        // Each text is set only when its source slot, the view model or a full invalidate is
        // dirty. A null field or model clears the text.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.wzTitleText, viewModelNjTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.gzTitleText, viewModelNjValueGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.gzValueText, viewModelWzTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.njTitleText, viewModelGzValueGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.njValueText, viewModelGzTitleGet);
        }
    }

    @Override
    public final void onClick(int i, View view) {
        // The case number is the id given to that view's OnClickListener in the constructor. Every
        // case is a no-op while the view model is null.
        switch (i) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.brimevex.carrental.ui.fragment.CarLifeFragment.ViewModel viewModel = FragmentCarLifeBindingImpl.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddCarClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.brimevex.carrental.ui.fragment.CarLifeFragment.ViewModel viewModel = FragmentCarLifeBindingImpl.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFuelChargeClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.brimevex.carrental.ui.fragment.CarLifeFragment.ViewModel viewModel = FragmentCarLifeBindingImpl.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViolationQueryClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.brimevex.carrental.ui.fragment.CarLifeFragment.ViewModel viewModel = FragmentCarLifeBindingImpl.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onValuationClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.brimevex.carrental.ui.fragment.CarLifeFragment.ViewModel viewModel = FragmentCarLifeBindingImpl.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSellCarClick();
                }
                break;
            }
        }
    }
}
