/*
 * Base binding for a debug detail screen that exposes two text views, one for the request and one
 * for the response, as public final fields filled in by the concrete constructor.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDebugDumpdetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView requestView;

    @NonNull
    public final TextView responseView;

    protected ActivityDebugDumpdetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView requestView, TextView responseView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requestView = requestView;
        this.responseView = responseView;
    }

}
