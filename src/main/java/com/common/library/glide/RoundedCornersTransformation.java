/*
 * Glide bitmap transformation that center-crops the decoded image to the requested size and then
 * redraws it inside a rounded rectangle whose corner radius, in pixels, is fixed when the instance
 * is built. transform crops with TransformationUtils, then roundBitmap paints the crop through a
 * BitmapShader onto a pooled or new ARGB_8888 bitmap of the same size. equals, hashCode and the
 * disk cache key all derive from the ID string plus the radius, so instances with the same radius
 * are interchangeable for Glide's caching.
 */
package com.common.library.glide;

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

import java.security.MessageDigest;

/**
 * describe：圆角图片转换
 */
public final class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Prefix joined with the radius in updateDiskCacheKey and hashCode; changing it changes every
     * cache key this transformation produces.
     */
    private static final String ID = "com.common.library.glide.RoundedCornersTransformation";

    /**
     * Each instance keeps its own radius in pixels.
     */
    private final float radius;

    /**
     * 默认圆角大小
     */
    public RoundedCornersTransformation() {
        // 4 dp, turned into pixels by the int constructor, e.g. 4 × density 2.0 = 8 px.
        this(4);
    }



    /**
     * Returns null for a null source, otherwise a bitmap the size of source with the image drawn
     * only inside the rounded rectangle.
     */
    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // Reuses a pooled bitmap of the same size when one is available; ARGB_8888 lets the cut
        // corners hold transparency.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The rectangle matches the source size, so the shader maps source pixels one to one and
        // CLAMP never comes into play.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Equal x and y radii give circular corners, e.g. radius 8 on a 100×100 crop rounds each
        // corner with an 8 px arc.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the corners are drawn at the final outWidth × outHeight size and
        // are not scaled afterwards.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, cropped);
    }

    /**
     * The cache keys carry the class and the radius, so loads at other radii get their own bitmaps.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }

    /**
     * Equality by radius alone, in step with hashCode and the cache key.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return (ID + radius).hashCode();
    }

    /**
     * @param dp 圆角大小
     */
    public RoundedCornersTransformation(int dp) {
        super();
        //屏幕的像素密度
        radius = Resources.getSystem().getDisplayMetrics().density * (dp);
    }
}
