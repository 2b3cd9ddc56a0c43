// Stand-in for MVVMLight (com.kelin.mvvmlight), not served here: the image binding adapter.
package com.kelin.mvvmlight.bindingadapter.image;

import android.widget.ImageView;

public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** Shows the drawable resource; 0 clears the image. */
    public static void a(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
