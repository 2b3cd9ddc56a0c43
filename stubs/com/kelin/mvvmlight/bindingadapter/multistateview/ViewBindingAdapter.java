// Stands in for MVVMLight's MultiStateView binding adapter (com.kelin.mvvmlight, not served).
package com.kelin.mvvmlight.bindingadapter.multistateview;

import com.kennyc.view.MultiStateView;

public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** viewState: shows the state's view; null leaves the view as it is. */
    public static void a(MultiStateView view, MultiStateView.ViewState viewState) {
        if (viewState != null) {
            view.setViewState(viewState);
        }
    }
}
