// Stands in for MVVMLight's view binding adapters (com.kelin.mvvmlight, not served).
package com.kelin.mvvmlight.bindingadapter.view;

import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;

public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** A click on the view runs the command; null removes the listener. */
    public static void clickCommand(View view, ReplyCommand clickCommand) {
        view.setOnClickListener(clickCommand == null ? null : v -> clickCommand.execute());
    }
}
