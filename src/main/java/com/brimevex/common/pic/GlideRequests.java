package com.brimevex.common.pic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * 描述: 返回 {@link GlideRequest} 类型请求的 {@link RequestManager}。
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * These overrides send every base-class entry point to the typed methods below, so a caller
     * holding a plain RequestManager still gets GlideRequest instances.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Uri uri) {
        return loadDrawable(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder as(@NonNull Class resourceClass) {
        return asType(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable String string) {
        return loadDrawable(string);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder asBitmap() {
        return asBitmapRequest();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder asDrawable() {
        return asDrawableRequest();
    }

    /**
     * Creates a {@link GlideRequest} for the given resource class.
     */
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> asType(@NonNull Class<ResourceType> resourceClass) {
        // Every typed request in this class is created here, with this manager as its owner.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> asBitmapRequest() {
        // The cast relies on the base builder being created through as(Class), which this class
        // overrides to return a GlideRequest.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> asDrawableRequest() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * Loads a {@link Drawable} using the given model.
     *
     * @param string The model object to load.
     */
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadDrawable(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadDrawable(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    /**
     * Wraps options that are not already {@link GlideOptions} before applying them.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toApplyOptions) {
        // Options that are already GlideOptions are applied as is. Any other options are first
        // copied onto a fresh GlideOptions, so the options stored are always of that type.
        if (toApplyOptions instanceof GlideOptions) {
            super.setRequestOptions(toApplyOptions);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toApplyOptions));
        }
    }
}
