/*
 * A clickable text span that opens its URL in WebViewActivity. The page title is 隐私政策 unless the
 * URL ends with ServiceAgreement.html, in which case it is 服务条款. The span also implements
 * ParcelableSpan, writing only the URL string to the Parcel under the fixed type id from
 * getSpanType.
 */
package com.brimevex.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Parcel;
import android.text.ParcelableSpan;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.brimevex.carrental.ui.activity.WebViewActivity;

public class MyUrlSpan extends ClickableSpan implements ParcelableSpan {

    private final String url;

    public MyUrlSpan(String url) {
        this.url = url;
    }

    @Override
    public int getSpanTypeId() {
        // Delegates to getSpanType, so the id reported for parcelling is the fixed value returned
        // there.
        return getSpanType();
    }

    @Override
    public int describeContents() {
        // Only a string is written to the Parcel, so no special contents flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        writeUrl(dest, flags);
    }

    public void writeUrl(@NonNull Parcel dest, int flags) {
        dest.writeString(url);
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void onClick(View widget) {
        Context context = widget.getContext();
        String url = getUrl();
        // A null or empty URL makes the click do nothing.
        if(!TextUtils.isEmpty(url)){
            String title = "隐私政策";
            if(url.endsWith("ServiceAgreement.html")){
                title = "服务条款";
            }

            // When no activity can handle the intent, the exception is only printed and the click
            // has no visible effect.
            try {
                context.startActivity(WebViewActivity.newIntent(context, url, title));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public int getSpanType() {
        return 11;
    }

    /**
     * ParcelableSpan's hidden members, which the android-all jar the app is compiled against shows.
     */
    public int getSpanTypeIdInternal() {
        return getSpanTypeId();
    }

    /**
     * Delegates to writeToParcel, so both paths write the same URL string.
     */
    public void writeToParcelInternal(@NonNull Parcel dest, int flags) {
        writeToParcel(dest, flags);
    }
}
