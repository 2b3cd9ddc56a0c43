// Stands in for MVVMLight's MultiStateView binding adapter (com.kelin.mvvmlight, not served).
package com.kelin.mvvmlight.bindingadapter.multistateview;

import com.kennyc.view.MultiStateView;

public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** Shows the state's view; null leaves the view as it is. */
    public static void setViewState(MultiStateView view, MultiStateView.ViewState viewState) {
        if (viewState != null) {
            view.setViewState(viewState);
        }
    }
}
