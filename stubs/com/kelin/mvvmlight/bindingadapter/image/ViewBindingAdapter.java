// Stands in for MVVMLight's image binding adapters (com.kelin.mvvmlight, not served); Glide loads.
package com.kelin.mvvmlight.bindingadapter.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** Loads the image at the address into the view; null clears it. */
    public static void setImageUri(ImageView imageView, String uri) {
        Glide.with(imageView).load(uri).into(imageView);
    }

    /** Shows the drawable resource; 0 clears the image. */
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
