/*
 * Rounds the corners of images loaded through Glide. transform first centre-crops the bitmap to
 * the requested size, then roundCorners paints it through a bitmap shader into a rounded rectangle
 * on a reused or new ARGB_8888 bitmap. The radius is dp times the system display density. A key
 * string built from the dp feeds both hashCode and the disk cache digest, so each radius is cached
 * separately.
 */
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

    /**
     * Built once per instance from the dp, so two transforms with the same dp share cache entries.
     */
    private final String cacheKey;
    private final byte[] cacheKeyBytes;

    /**
     * Each instance draws with the radius from its own dp.
     */
    private final float radius;

    public GlideRoundTransform() throws UnsupportedEncodingException {
        this(4);
    }

    /**
     * Declared to throw because String.getBytes with a charset name is checked, even though UTF-8
     * is always available.
     */
    public GlideRoundTransform(int dp) throws UnsupportedEncodingException {
        super();
        cacheKey = "com.brimevex.common.pic.GlideRoundTransform." + dp;
        cacheKeyBytes = cacheKey.getBytes("UTF-8");
        // Uses the system display metrics, not an app context; e.g. the default 4 dp at density
        // 2.0 gives an 8 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop matches outWidth x outHeight, so the rounded result fills the target without
        // stretching.
        Bitmap toTransformCenter = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);

        return roundCorners(pool, toTransformCenter);
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // Asks Glide's pool for a bitmap of the source size, and falls back to a new one below
        // when get returns null.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The shader maps source pixels one-to-one onto a canvas of the same size, so CLAMP only
        // affects the edges.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Only pixels inside the rounded rectangle are painted, so the corners stay transparent in
        // the ARGB_8888 output.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return bitmap;
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideRoundTransform) {
            GlideRoundTransform other = (GlideRoundTransform) o;
            return radius == other.radius;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash and the digest use the class-name key with the dp, so transforms of different
        // radii have different cache identities.
        return cacheKey.hashCode();
    }

    /**
     * Writes the UTF-8 bytes of the dp-based key so disk-cached results for different radii do not
     * collide.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
    }
}
