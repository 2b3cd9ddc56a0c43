package com.brimevex.common.pic;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * 描述:
 * Glide圆角大小
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final String cacheKey;
    private final byte[] cacheKeyBytes;

    /**
     * Static, so the dp given to the most recently constructed instance sets the radius that every
     * instance draws with.
     */
    private static float radius = 0f;

    public GlideRoundTransform() throws UnsupportedEncodingException {
        this(4);
    }

    public GlideRoundTransform(int dp) throws UnsupportedEncodingException {
        super();
        cacheKey = "com.brimevex.common.pic.GlideRoundTransform";
        // getBytes("UTF-8") declares the checked UnsupportedEncodingException, which is why both
        // constructors declare it too.
        cacheKeyBytes = "com.brimevex.common.pic.GlideRoundTransform".getBytes("UTF-8");
        // Converts dp to pixels using the system density. For example, dp 4 at density 2.0 gives
        // an 8px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The round rect is drawn at the size of the bitmap returned here, not at the size of
        // toTransform.
        Bitmap toTransformCenter = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);

        return roundCorners(pool, toTransformCenter);
    }

    private static Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        // If the pool call returns null, a new ARGB_8888 bitmap is used. Its alpha channel keeps
        // the area outside the rounded corners transparent.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The shader and the target are the same size, so source pixels map 1:1. Anti-aliasing
        // smooths the curved edges.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return bitmap;
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideRoundTransform) {
            GlideRoundTransform other = (GlideRoundTransform) o;
            return radius == radius;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash and the digest use only the fixed class-name key, so every instance reports the
        // same cache identity.
        return cacheKey.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
    }
}
