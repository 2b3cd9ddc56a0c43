/*
 * Binds the car-life fragment's layout to its view model. Six observable fields fill five text
 * views and decide which of two layouts is visible, and five tappable views forward clicks to view
 * model methods. Bits 0x1 to 0x20 of dirtyFlags follow plateNo, carTypeName, carPrice, carAge,
 * hasBindCar and carMileage; 0x40 marks a new model and 0x80 a full invalidate. onFieldChange and
 * setViewModel only set bits and request a rebind, and executeBindings then re-reads and
 * re-registers the affected fields and writes only the views those bits cover.
 */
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
 * Serves as the Listener for all five click wrappers; onClick tells them apart by the id each one
 * was built with.
 */
public class FragmentCarLifeBindingImpl extends FragmentCarLifeBinding
        implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views found by id rather than by binding tag fill slots 12 to 17 of the array from
     * mapBindings; they are handed to the base class and not bound here.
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
    private final LinearLayout rootLayout;
    /**
     * Visible exactly when hasBindCar is not true; its click goes to onAddCarClick.
     */
    @NonNull
    private final LinearLayout addCarLayout;
    @NonNull
    private final RelativeLayout valuationLayout;
    @NonNull
    private final RelativeLayout sellCarLayout;
    /**
     * Visible exactly when hasBindCar is true, always the opposite of addCarLayout.
     */
    @NonNull
    private final LinearLayout carCardLayout;
    @NonNull
    private final TextView carAgeText;
    @NonNull
    private final TextView carMileageText;
    @NonNull
    private final TextView plateNoText;
    @NonNull
    private final TextView carPriceText;
    @NonNull
    private final TextView carTypeNameText;
    /**
     * Carries no data binding; it only takes the fuel-charge click (id 2).
     */
    @NonNull
    private final ImageView fuelChargeIcon;
    @NonNull
    private final RelativeLayout violationQueryLayout;
    // listeners
    @Nullable
    private final View.OnClickListener violationQueryClickListener;
    @Nullable
    private final View.OnClickListener addCarClickListener;
    @Nullable
    private final View.OnClickListener sellCarClickListener;
    @Nullable
    private final View.OnClickListener valuationClickListener;
    @Nullable
    private final View.OnClickListener fuelChargeClickListener;

    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1;

    public FragmentCarLifeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 18 slots: 0 to 11 hold the tagged views and 12 to 17 the views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentCarLifeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observable slots, matching the six fields registered in
        // executeBindings.
        super(bindingComponent, root, 6
                , (ImageView) bindings[14]
                , (ImageView) bindings[16]
                , (ImageView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[13]
        );
        // Each tagged view's binding tag is cleared once the view is held in a field.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addCarLayout = (LinearLayout) bindings[1];
        this.addCarLayout.setTag(null);
        this.valuationLayout = (RelativeLayout) bindings[10];
        this.valuationLayout.setTag(null);
        this.sellCarLayout = (RelativeLayout) bindings[11];
        this.sellCarLayout.setTag(null);
        this.carCardLayout = (LinearLayout) bindings[2];
        this.carCardLayout.setTag(null);
        this.carAgeText = (TextView) bindings[3];
        this.carAgeText.setTag(null);
        this.carMileageText = (TextView) bindings[4];
        this.carMileageText.setTag(null);
        this.plateNoText = (TextView) bindings[5];
        this.plateNoText.setTag(null);
        this.carPriceText = (TextView) bindings[6];
        this.carPriceText.setTag(null);
        this.carTypeNameText = (TextView) bindings[7];
        this.carTypeNameText.setTag(null);
        this.fuelChargeIcon = (ImageView) bindings[8];
        this.fuelChargeIcon.setTag(null);
        this.violationQueryLayout = (RelativeLayout) bindings[9];
        this.violationQueryLayout.setTag(null);
        setRootTag(root);
        // listeners
        violationQueryClickListener = new OnClickListener(this, 3);
        addCarClickListener = new OnClickListener(this, 1);
        sellCarClickListener = new OnClickListener(this, 5);
        valuationClickListener = new OnClickListener(this, 4);
        fuelChargeClickListener = new OnClickListener(this, 2);
        // Replaces the initial -1 in dirtyFlags with 0x80 and schedules the first pass, which
        // attaches the click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is inside every mask executeBindings tests, so this one bit rebinds everything.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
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
        // Accepts only the vm id; any other id returns false.
        if (com.brimevex.carrental.BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.fragment.CarLifeFragment.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimevex.carrental.ui.fragment.CarLifeFragment.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is inside every field mask. A new model, or null, therefore re-reads and
            // re-registers all six fields and rewrites every text and both visibilities, but it
            // does not reattach the click listeners.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.brimevex.carrental.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler sets its bit, 0x1 to
        // 0x20, only for a whole-value change and returns true so the base class schedules a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPlateNo((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCarTypeName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCarPrice((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCarAge((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelHasBindCar((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelCarMileage((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPlateNo(androidx.databinding.ObservableField<String> viewModelPlateNo, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarTypeName(androidx.databinding.ObservableField<String> viewModelCarTypeName, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarPrice(androidx.databinding.ObservableField<String> viewModelCarPrice, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarAge(androidx.databinding.ObservableField<String> viewModelCarAge, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * hasBindCar holds a Boolean, and its bit 0x10 drives only the two visibilities.
     */
    private boolean onChangeViewModelHasBindCar(androidx.databinding.ObservableField<Boolean> viewModelHasBindCar, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarMileage(androidx.databinding.ObservableField<String> viewModelCarMileage, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock lets an update that arrives mid-pass set new
            // bits for a later pass instead of being lost.
            this.dirtyFlags = 0;
        }
        com.brimevex.carrental.ui.fragment.CarLifeFragment.ViewModel viewModel = FragmentCarLifeBindingImpl.this.viewModel;
        java.lang.String viewModelCarPriceGet = null;
        java.lang.String viewModelCarAgeGet = null;
        // These default to 0, the value of View.VISIBLE, but they are applied only under 0xd0,
        // where they have just been computed.
        int addCarLayoutVisibility = 0;
        java.lang.String viewModelCarTypeNameGet = null;
        java.lang.String viewModelPlateNoGet = null;
        java.lang.String viewModelCarMileageGet = null;
        int carCardLayoutVisibility = 0;
        // 0xff covers all eight bits set from outside this method; with none set, every step is
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is 0x80, 0x40 and 0x1, so plateNo is re-read after a full invalidate, a new
            // model or its own change. The masks 0xc2, 0xc4, 0xc8 and 0xe0 below do the same for
            // carTypeName, carPrice, carAge and carMileage.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPlateNo = null;
                if (viewModel != null) {
                    viewModelPlateNo = viewModel.plateNo;
                }
                // Registering null after the model is cleared drops the earlier listener on slot
                // 0; the other slots behave the same way.
                updateRegistration(0, viewModelPlateNo);

                if (viewModelPlateNo != null) {
                    viewModelPlateNoGet = viewModelPlateNo.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCarTypeName = null;
                if (viewModel != null) {
                    viewModelCarTypeName = viewModel.carTypeName;
                }
                updateRegistration(1, viewModelCarTypeName);

                if (viewModelCarTypeName != null) {
                    viewModelCarTypeNameGet = viewModelCarTypeName.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCarPrice = null;
                if (viewModel != null) {
                    viewModelCarPrice = viewModel.carPrice;
                }
                updateRegistration(2, viewModelCarPrice);

                if (viewModelCarPrice != null) {
                    viewModelCarPriceGet = viewModelCarPrice.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCarAge = null;
                if (viewModel != null) {
                    viewModelCarAge = viewModel.carAge;
                }
                updateRegistration(3, viewModelCarAge);

                if (viewModelCarAge != null) {
                    viewModelCarAgeGet = viewModelCarAge.get();
                }
            }
            // Worked case: hasBindCar.set(true) sets only 0x10. This block and the visibility step
            // run, giving addCarLayout GONE and carCardLayout VISIBLE, and every text step is
            // skipped because none of its bits is set.
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasBindCar = null;
                if (viewModel != null) {
                    viewModelHasBindCar = viewModel.hasBindCar;
                }
                updateRegistration(4, viewModelHasBindCar);

                // safeUnbox turns a null Boolean into false. With no model or no hasBindCar value,
                // addCarLayout is visible and carCardLayout is gone.
                boolean viewModelHasBindCarGet =
                        ViewDataBinding.safeUnbox(viewModelHasBindCar != null ? viewModelHasBindCar.get() : null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelHasBindCarGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // either addCarLayout or carCardLayout is shown
                addCarLayoutVisibility = viewModelHasBindCarGet ? View.GONE : View.VISIBLE;
                carCardLayoutVisibility = viewModelHasBindCarGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCarMileage = null;
                if (viewModel != null) {
                    viewModelCarMileage = viewModel.carMileage;
                }
                updateRegistration(5, viewModelCarMileage);

                if (viewModelCarMileage != null) {
                    viewModelCarMileageGet = viewModelCarMileage.get();
                }
            }
        }
        // Click listeners are attached only on a full invalidate. Each handler reads the model at
        // click time, so a model change needs no reattach.
        if ((dirtyFlags & 0x80L) != 0) {
            this.addCarLayout.setOnClickListener(this.addCarClickListener);
            this.valuationLayout.setOnClickListener(this.valuationClickListener);
            this.sellCarLayout.setOnClickListener(this.sellCarClickListener);
            this.fuelChargeIcon.setOnClickListener(this.fuelChargeClickListener);
            this.violationQueryLayout.setOnClickListener(this.violationQueryClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.addCarLayout.setVisibility(addCarLayoutVisibility);
            this.carCardLayout.setVisibility(carCardLayoutVisibility);
        }
        // A null value, from a null field or no model, clears the text; each text view is written
        // only when its own slot bit, 0x40 or 0x80 is set.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.carAgeText, viewModelCarAgeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.carMileageText, viewModelCarMileageGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.plateNoText, viewModelPlateNoGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.carPriceText, viewModelCarPriceGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.carTypeNameText, viewModelCarTypeNameGet);
        }
    }

    /**
     * sourceId is the id each wrapper was built with, and an id outside 1 to 5 matches no case and
     * does nothing. In every case a null model drops the click; otherwise the matching model
     * method runs with no arguments.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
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
