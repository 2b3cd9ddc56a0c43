/*
 * Abstract base for one row of the debug dump list. It stores four text views and a right-hand
 * image view, each set once by the subclass constructor, and keeps a protected bindable view model
 * field for subclasses.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.common.debug.DebugDumpListActivity;

public abstract class ItemDebugDumplistBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView rightImg;

    @Bindable
    protected DebugDumpListActivity.DebugDumpListViewModel mViewModel;

    /**
     * The local field count goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may register.
     */
    protected ItemDebugDumplistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView detailView, TextView valueView, TextView subtitleView, TextView titleView, ImageView rightImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailView = detailView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.rightImg = rightImg;
    }

}
