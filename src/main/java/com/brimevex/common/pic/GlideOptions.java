package com.brimevex.common.pic;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type that {@link GlideRequests} stores.
 */
public final class GlideOptions extends RequestOptions {
}
