/*
 * Receives a Glide-loaded thumbnail, compresses it to JPEG, and stores the bytes in slot 0 of a
 * holder array shared with the caller. It then posts a ShareWebpageRunnable to the main handler. A
 * failed load posts the same runnable with the slot untouched, so the share still goes out.
 */
package com.sellenix.hotel.pay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sellenix.hotel.cons.AppConfig;

import java.io.ByteArrayOutputStream;

class BitmapCompressTarget extends CustomTarget<Bitmap> {
    /**
     * A one-element array; slot 0 is written here and read later by ShareWebpageRunnable.
     */
    final byte[][] thumbHolder;
    final Context context;
    final int scene;
    final String title;
    final String description;
    final String webpageUrl;

    BitmapCompressTarget(int width, int height, byte[][] thumbHolder, Context context, int scene, String title, String description, String webpageUrl) {
        super(width, height);
        this.thumbHolder = thumbHolder;
        this.context = context;
        this.scene = scene;
        this.title = title;
        this.description = description;
        this.webpageUrl = webpageUrl;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // JPEG quality 50 on the already size-limited bitmap keeps the thumbnail bytes small.
            resource.compress(Bitmap.CompressFormat.JPEG, 50, output);
            thumbHolder[0] = output.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted after the try block, so the share runs whether or not compression succeeded.
        AppConfig.getInstance().getMainHandler().post(new ShareWebpageRunnable(this));
    }

    /** A thumbnail that can't be loaded still lets the share go out, with the default icon. */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        AppConfig.getInstance().getMainHandler().post(new ShareWebpageRunnable(this));
    }

    /**
     * Only the compressed bytes are kept, never the bitmap, so there is nothing to release here.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
