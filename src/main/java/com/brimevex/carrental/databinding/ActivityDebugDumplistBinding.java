/*
 * Base binding for the debug list screen. It holds its RecyclerView as a public final field,
 * supplied once by the concrete constructor, and declares no variables.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDebugDumplistBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityDebugDumplistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
