/*
 * Shared image loader that implements the picture-selector library's ImageEngine interface and
 * adds further helpers, all built on Glide requests tied to the given context. Besides loading, it
 * measures and clears Glide's image cache: disk clearing is moved off the main thread, memory
 * clearing runs only on it, and a recursive helper deletes leftover files. Cache size is summed
 * recursively over a folder and formatted with binary units.
 */
package com.common.library.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class GlideImageEngine implements ImageEngine {
    /**
     * volatile lets getInstance's double-checked locking publish a fully constructed engine to
     * other threads.
     */
    private static volatile GlideImageEngine instance;

    private GlideImageEngine() {
    }

    /**
     * Depth-first: a directory's children are removed first, each with deleteSelf true. With
     * deleteSelf false the contents go but the directory itself stays, and a directory is only
     * deleted once it is empty. Any exception, such as listFiles returning null, is printed and
     * stops the work at that level.
     */
    private void deleteFiles(String path, boolean deleteSelf) {
        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                if (file.isDirectory()) {
                    for (File child : file.listFiles()) {
                        deleteFiles(child.getAbsolutePath(), true);
                    }
                }
                if (!deleteSelf) {
                    return;
                }
                if (!file.isDirectory()) {
                    file.delete();
                } else if (file.listFiles().length == 0) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static GlideImageEngine getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two instances.
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    private long calculateFolderSize(File file) {
        long size = 0;
        try {
            // listFiles returns null for a path that is not a directory, which throws here and
            // yields 0; an error partway through returns the total gathered so far.
            for (File child : file.listFiles()) {
                size += child.isDirectory() ? calculateFolderSize(child) : child.length();
            }
            return size;
        } catch (Exception e) {
            e.printStackTrace();
            return size;
        }
    }

    /**
     * Uses 1024-based units, rounded half up. Example: 1,310,720
     * bytes is "1.25MB". Anything under 1024 MB, 0 included, is shown in MB.
     */
    private static String formatSize(double bytes) {
        double megabytes = bytes / 1024.0d / 1024.0d;
        double gigabytes = megabytes / 1024.0d;
        if (gigabytes < 1.0d) {
            return new BigDecimal(Double.toString(megabytes)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        // Example: 1,610,612,736 bytes gives gigabytes 1.5 and the text 1.50GB.
        double terabytes = gigabytes / 1024.0d;
        if (terabytes < 1.0d) {
            return new BigDecimal(Double.toString(gigabytes)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
        } else {
            return new BigDecimal(terabytes).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
        }
    }

    @RequiresApi(api = 8)
    public void clearAllCache(Context context) {
        // When called from the main thread, disk clearing may still be running on its own thread
        // while the next two steps execute.
        clearDiskCache(context);
        clearMemoryCache(context);
        // Also deletes the image_manager_disk_cache folder under the external cache directory
        // recursively, removing the folder itself once it is empty.
        deleteFiles(context.getExternalCacheDir() + "/image_manager_disk_cache", true);
    }

    public void clearDiskCache(final Context context) {
        try {
            // Glide rejects disk clearing on the main thread, so from there the work moves to a
            // new thread; on any other thread it runs inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearMemoryCache(Context context) {
        try {
            // Glide requires memory clearing on the main thread; calls from other threads do
            // nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCacheSize(Context context) {
        try {
            // image_manager_disk_cache is Glide's default disk cache folder; any failure returns
            // an empty string instead of a size.
            return formatSize(calculateFolderSize(new File(context.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void loadResourceImage(@NonNull Context context, @DrawableRes int resId, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(resId).into(imageView);
    }

    public void loadGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    public void loadBlurImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int radius) {
        RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(context, radius));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public void loadImageWithDefaultOptions(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // override 180x180 scaled by sizeMultiplier 0.5 decodes at 90x90, then the image is
            // cropped to fill and its corners are rounded with radius 8.
            Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f).transform(new CenterCrop(), new RoundedCorners(8))
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Grid cells decode at 200x200 and are center-cropped; nothing is loaded when
            // assertValidRequest rejects the context.
            Glide.with(context).load(url).override(200, 200).centerCrop()
                    .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).into(imageView);
        }
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView, String url, int maxWidth, int maxHeight) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    public void loadImageBitmap(@NonNull Context context, @NonNull String url, int maxWidth, int maxHeight, final OnCallbackListener<Bitmap> onCallbackListener) {
        // The listener gets the decoded bitmap on success and null on failure, so callers must
        // handle null; a cleared load reports nothing.
        Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {
            }

            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                if (onCallbackListener != null) {
                    onCallbackListener.onCall(bitmap);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable drawable) {
                if (onCallbackListener != null) {
                    onCallbackListener.onCall(null);
                }
            }
        });
    }

    public void loadImageWithPlaceholder(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int resId) {
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform().placeholder(resId)).into(imageView);
    }

    public void loadImageWithRequestOptions(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int resId) {
        Glide.with(context).load(url).apply(RequestOptions.placeholderOf(resId)).into(imageView);
    }

    public void loadImageWithWidth(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int width, @DrawableRes int resId) {
        // override with a single size asks Glide for a square of width by width pixels.
        Glide.with(context).load(url).override(width).apply(RequestOptions.placeholderOf(resId)).into(imageView);
    }

    public void loadImageWithSizeAndPlaceholder(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int width, int height, @DrawableRes int resId) {
        Glide.with(context).load(url).override(width, height).apply(RequestOptions.placeholderOf(resId)).into(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void pauseRequests(Context context) {
        // Pauses the in-flight requests of this context's request manager until resumeRequests is
        // called with the same context.
        Glide.with(context).pauseRequests();
    }

    public void loadCircleResource(@NonNull Context context, @NonNull int resId, @NonNull ImageView imageView) {
        Glide.with(context).load(resId).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(6))).into(imageView);
    }

    public void loadCircleImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(6))).into(imageView);
    }

    @Override // com.luck.picture.lib.engine.ImageEngine
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    public void loadCircleImageWithPlaceholder(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int resId) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(6)).placeholder(resId)).into(imageView);
    }
}
