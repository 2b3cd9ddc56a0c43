/*
 * Abstract base for the car life fragment's binding. It holds three image views (iconGz, iconNj,
 * iconWz) and three text views (titleGz, titleNj, titleWz), all passed in by a subclass
 * constructor. It also keeps a bindable view model field that getViewModel returns, with
 * setViewModel left abstract for subclasses.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.fragment.CarLifeFragment;

public abstract class FragmentCarLifeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconGz;
    @NonNull
    public final ImageView iconNj;
    @NonNull
    public final ImageView iconWz;
    @NonNull
    public final TextView titleGz;
    @NonNull
    public final TextView titleNj;
    @NonNull
    public final TextView titleWz;

    @Bindable
    protected CarLifeFragment.ViewModel viewModel;

    /**
     * The three icons come before the three titles. Each triple must follow the Gz, Nj, Wz order,
     * or the fields point at the wrong views, and the compiler cannot catch that because the types
     * match.
     */
    protected FragmentCarLifeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     ImageView iconGz, ImageView iconNj, ImageView iconWz,
                                     TextView titleGz, TextView titleNj, TextView titleWz) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconGz = iconGz;
        this.iconNj = iconNj;
        this.iconWz = iconWz;
        this.titleGz = titleGz;
        this.titleNj = titleNj;
        this.titleWz = titleWz;
    }

    /**
     * Abstract, so how the model is stored and when the views rebind depends on the subclass;
     * getViewModel sees only what reaches the protected field.
     */
    public abstract void setViewModel(@Nullable CarLifeFragment.ViewModel viewModel);

    @Nullable
    public CarLifeFragment.ViewModel getViewModel() {
        return viewModel;
    }
}
