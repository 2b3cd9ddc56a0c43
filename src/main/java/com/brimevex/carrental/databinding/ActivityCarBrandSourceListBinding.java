/*
 * Declares the car-brand list screen's binding, which exposes the app bar, the brand ListView, the
 * SideBar and a letter overlay text view as found by id. It has no bindable variables, so the
 * screen works on these views directly.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.car.sortlistview.SideBar;

public abstract class ActivityCarBrandSourceListBinding extends ViewDataBinding {
    @NonNull
    public final View appBarLayout;

    @NonNull
    public final ListView brandList;

    @NonNull
    public final SideBar sideBar;

    @NonNull
    public final TextView letterOverlay;

    /**
     * The concrete binding passes zero local fields and the four views in this order.
     */
    protected ActivityCarBrandSourceListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                View appBarLayout, ListView brandList, SideBar sideBar, TextView letterOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.brandList = brandList;
        this.sideBar = sideBar;
        this.letterOverlay = letterOverlay;
    }
}
