/*
 * Static helpers that route image work through a few libraries: Glide fills ImageViews, custom
 * targets or blocking futures, Matisse opens the gallery picker, Luban compresses files into a
 * shared directory, and ImageBrowser shows a full-screen gallery. Many helpers read the static
 * context that setContext stores, so setContext has to run before any of them; the few that take a
 * Context, Activity or Fragment use that instead. Many loaders replace a null or empty URL with
 * the error drawable before Glide sees it. The remaining methods convert between Drawable and
 * Bitmap, tint drawables, read image bounds and download bitmaps over HTTP on the calling thread.
 */
package com.sellenix.hotel.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.common.library.glide.RoundedCornersTransformation;
import com.sellenix.hotel.R;
import com.sellenix.hotel.bean.ImageInfo;
import com.sellenix.hotel.widget.ImageBrowser;
import com.sellenix.hotel.widget.ImageSizeFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import org.jetbrains.annotations.NotNull;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import listener.OnImageClickListener;
import listener.OnImageLongClickListener;
import listener.OnPageChangeListener;
import listener.OnProgressListener;
import listener.OnSaveListener;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片处理工具类
 */
@SuppressLint("StaticFieldLeak")
public class ImageUtils {

    /**
     * Shared by every helper without its own Context parameter. It stays null until setContext
     * runs, and it keeps whatever Context it is given reachable for as long as the class is
     * loaded, until it is replaced.
     */
    private static Context context; //全局设置应用程序的Context
    /**
     * Holds the same resource id that the loaders pass to error(). The loaders name
     * R.drawable.ic_image_load_error directly, so changing this field does not change them.
     */
    public static final int errorImageRes = R.drawable.ic_image_load_error;
    /**
     * Log tag for the verbose messages written by fetchBitmap.
     */
    private static final String TAG = ImageUtils.class.getSimpleName().trim();


    /**
     * Uses the Context argument rather than the static field, so it works before setContext runs.
     * Glide ties the request to that Context's lifecycle. A null or failing URL ends in the error
     * drawable because no fallback is set.
     */
    public static void loadImage( Context context, @Nullable String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .error(R.drawable.ic_image_load_error)
                .into(imageView);
    }
    /**
     * override with a single value asks Glide for a square target. For example, 200 decodes the
     * image to fit a 200 by 200 box, whatever size the ImageView has.
     */
    public static void loadImageWithThumbnail( Context context, @Nullable String url, ImageView imageView, int thumbnailSize) {
        Glide.with(context).load(url)
                .override(thumbnailSize)
                .error(R.drawable.ic_image_load_error)
                .into(imageView);
    }
    /**
     * The image is decoded to fit width by height, not the view's measured size. For example, 300
     * and 150 decode to fit a 300 by 150 box.
     */
    public static void loadImageWithSize( Context context, @Nullable String url, ImageView imageView, int width, int height) {
        Glide.with(context).load(url)
                .override(width, height)
                .error(R.drawable.ic_image_load_error)
                .into(imageView);
    }
    /**
     * The placeholder shows while the file decodes, and the error drawable replaces it if the file
     * is null, missing or undecodable.
     */
    public static void loadFileImage(@Nullable File file, ImageView imageView, @DrawableRes int placeholderRes) {
        Glide.with(context)
                .load(file)
                .error(R.drawable.ic_image_load_error)
                .placeholder(placeholderRes)
                .into(imageView);
    }
    /**
     * TextUtils.isEmpty is true for both null and "". In that case the error drawable itself
     * becomes the model, so the view shows it without a network request.
     */
    public static void loadImageOrDefault(String url, ImageView imageView) {
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? R.drawable.ic_image_load_error : url)
                .error(R.drawable.ic_image_load_error)
                .into(imageView);
    }
    /**
     * The empty-URL rule is the same as in loadImageOrDefault, but the caller's placeholder shows
     * while a non-empty URL loads.
     */
    public static void loadImageWithPlaceholder(String url, ImageView imageView, @DrawableRes int placeholderRes) {
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? R.drawable.ic_image_load_error : url)
                .error(R.drawable.ic_image_load_error)
                .placeholder(placeholderRes)
                .into(imageView);
    }

    /**
     * The options are set as the request manager's defaults, not on this request. frame takes a
     * time in microseconds, so 1000000L picks the frame one second in when the source is a video.
     * The result is centre-cropped.
     */
    public static void loadImageDiskCache(@Nullable String url, ImageView imageView) {
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().frame(1000000L).centerCrop().error(R.drawable.ic_image_load_error))
                .load(url)
                .into(imageView);
    }
    /**
     * Uses the same default-options route and one-second frame as loadImageDiskCache, with the
     * caller's placeholder added.
     */
    public static void loadImageDiskCacheWithPlaceholder(@Nullable String url, ImageView imageView, @DrawableRes int placeholderRes) {
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().frame(1000000L).centerCrop().error(R.drawable.ic_image_load_error).placeholder(placeholderRes))
                .load(url)
                .into(imageView);
    }
    /**
     * asGif makes Glide decode the resource as an animated GIF. No error or placeholder drawable
     * is set, so a failed decode leaves neither in the view.
     */
    public static void loadGif( int drawableRes, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(drawableRes)
                .centerCrop()
                .into(imageView);
    }
    /**
     * 加载带圆角的image
     *
     * @param url       The full URL to fetch data from
     * @param view      The ImageView where you want to show the image
     * @param cornerRadius 圆角弧度
     */
    public static void loadCircleImage(String url, ImageView view, int cornerRadius) {
        // CenterCrop runs before the corner transformation, so the corners are rounded on the
        // cropped edges that the view shows. The URL is not checked for emptiness, and a null or
        // failing URL shows the group header default.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(),new RoundedCornersTransformation(cornerRadius))
                .error(R.drawable.icon_group_header_default)
                .placeholder(R.drawable.icon_group_header_default)
                .into(view);
    }
    /**
     * 加载image，加载过程中显示加载中图片
     *
     * @param url       The full URL to fetch data from
     * @param view      The ImageView where you want to show the image
     */
    public static void loadImageWithLoadingPlaceholder( Context context, String url, ImageView view) {
        // Empty URLs go straight to the error drawable. A real URL shows ic_loading_white_01 until
        // it arrives or fails.
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? R.drawable.ic_image_load_error : url)
                .error(R.drawable.ic_image_load_error)
                .placeholder(R.drawable.ic_loading_white_01)
                .into(view);
    }
    /**
     * 加载image
     *
     * @param url       The full URL to fetch data from
     * @param view      The ImageView where you want to show the image
     */
    public static void loadImageWithFallback(String url, ImageView view) {
        // The placeholder and error slots hold the same drawable, so loading, failure and an empty
        // URL all look the same to the user.
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? R.drawable.ic_image_load_error : url)
                .error(R.drawable.ic_image_load_error)
                .placeholder(R.drawable.ic_image_load_error)
                .into(view);
    }

    /**
     * 加载带圆角的资源图片
     *
     * @param view 目标ImageView控件
     * @param cornerRadius 圆角弧度
     */
    public static void loadResourceRounded(int resId, ImageView view, int cornerRadius) {
        // Loads a drawable resource id through the static context, cropping it to the view and
        // then rounding its corners by cornerRadius.
        Glide.with(context).load(resId)
                .centerCrop()
                .transform(new CenterCrop(),new RoundedCornersTransformation(cornerRadius))
                .error(R.drawable.ic_image_load_error)
                .placeholder(R.drawable.ic_image_load_error)
                .into(view);
    }
    /**
     * 加载带圆角的Uri图片
     *
     * @param url 图片地址
     * @param view 目标ImageView控件
     * @param cornerRadius 圆角弧度
     */
    public static void loadUriRounded(Uri url, ImageView view, int cornerRadius) {
        // Takes a Uri, such as a content or file Uri from the picker. The URI is not checked for
        // null or emptiness before loading.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .transform(new CenterCrop(),new RoundedCornersTransformation(cornerRadius))
                .error(R.drawable.ic_image_load_error)
                .placeholder(R.drawable.ic_image_load_error)
                .into(view);
    }
    /**
     * 加载带圆角的image
     *
     * @param url       The full URL to fetch data from
     * @param view      The ImageView where you want to show the image
     * @param cornerRadius 圆角弧度
     */
    public static void loadRoundedImage(String url, ImageView view, int cornerRadius) {
        // Same crop-then-round chain as loadCircleImage. Empty URLs are swapped for the error
        // drawable, and the error drawable is also the placeholder.
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? R.drawable.ic_image_load_error : url)
                .transform(new CenterCrop(),new RoundedCornersTransformation(cornerRadius))
                .error(R.drawable.ic_image_load_error)
                .placeholder(R.drawable.ic_image_load_error)
                .into(view);
    }

    /**
     * 加载带自定义圆角的资源图片
     *
     * @param view 目标ImageView控件
     * @param cornerRadius 圆角弧度
     */
    public static void loadResourceWithTransform(int resId, ImageView view, int cornerRadius) {
        // Only the corner transformation is passed to transform, with no CenterCrop in that chain,
        // unlike loadResourceRounded.
        Glide.with(context).load(resId)
                .centerCrop()
                .transform(new RoundedCornersTransformation(cornerRadius))
                .error(R.drawable.ic_image_load_error)
                .placeholder(R.drawable.ic_image_load_error)
                .into(view);
    }
    /**
     * 加载带自定义圆角的图片
     *
     * @param url 图片地址
     * @param view 目标ImageView控件
     * @param cornerRadius 圆角弧度
     */
    public static void loadImageWithTransform(String url, ImageView view, int cornerRadius) {
        // Same as loadRoundedImage but with only the corner transformation in the chain. Empty
        // URLs show the error drawable.
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? R.drawable.ic_image_load_error : url)
                .transform(new RoundedCornersTransformation(cornerRadius))
                .error(R.drawable.ic_image_load_error)
                .placeholder(R.drawable.ic_image_load_error)
                .into(view);
    }

    /**
     * 加载带圆角的资源图片，默认显示头像
     *
     * @param view      The ImageView where you want to show the image
     * @param cornerRadius 圆角弧度
     */
    public static void loadResourceWithRoundedHeader(int resId, ImageView view, int cornerRadius) {
        // Every fallback here is the single-user default header, both while loading and on
        // failure.
        Glide.with(context).load(resId)
                .transform(new CenterCrop(),new RoundedCornersTransformation(cornerRadius))
                .error(R.drawable.icon_header_default)
                .placeholder(R.drawable.icon_header_default)
                .into(view);
    }

    /**
     * 加载圆形image，用于用户头像
     *
     * @param url  The full URL to fetch data from
     * @param view The ImageView where you want to show the image
     */
    public static void loadHeaderImage(String url, ImageView view) {
        // Delegates to the circle-crop loader, so an empty URL shows the default header cropped to
        // a circle instead of the generic error image.
        loadImageWithFallbackRes(url, R.drawable.icon_header_default, view);
    }

    /**
     * 加载带圆角的头像
     *
     * @param url       The full URL to fetch data from
     * @param view      The ImageView where you want to show the image
     * @param cornerRadius 圆角弧度
     */
    public static void loadHeaderRounded(String url, ImageView view, int cornerRadius) {
        // A null URL or failed load shows icon_header_default, with crop-then-round applied. The
        // header default also shows while loading.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(),new RoundedCornersTransformation(cornerRadius))
                .error(R.drawable.icon_header_default)
                .placeholder(R.drawable.icon_header_default)
                .into(view);
    }

    /**
     * 加载带圆角的头像
     *
     * @param url       The full URL to fetch data from
     * @param view      The ImageView where you want to show the image
     * @param cornerRadius 圆角弧度
     */
    public static void loadHeaderRoundedNoPlaceholder(String url, ImageView view, int cornerRadius) {
        // Identical to loadHeaderRounded except that no placeholder is set, so the view keeps its
        // previous content until the load finishes or fails.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(),new RoundedCornersTransformation(cornerRadius))
                .error(R.drawable.icon_header_default)
                .into(view);
    }

    /**
     * 加载图片，其大小为给定的大小
     *
     * @param url       The data to load
     * @param view      The ImageView where you want to show the image
     * @param width     The desired width of the image
     * @param height    The desired height of the image
     */
    public static void loadObjectWithSize(Object url, ImageView view, int width, int height) {
        // Accepts any Glide model (String, Uri, File, resource id and so on). Only a non-null
        // object whose toString() is empty is swapped for the error drawable, while null passes
        // through unchanged. Output is a Bitmap sized width by height and centre-cropped.
        Glide.with(context).asBitmap().load(url != null && TextUtils.isEmpty(url.toString()) ? R.drawable.ic_image_load_error : url).
                override(width, height)
                .centerCrop()
                .error(R.drawable.ic_image_load_error)
                .placeholder(R.drawable.ic_image_load_error)
                .into(view);
    }


    /**
     * 加载资源图片
     *
     * @param resourceId The resource id
     * @param view       The view where you want to show the image
     */
    public static void loadGifFromResource(int resourceId, ImageView view) {
        // RESOURCE caches only the decoded result on disk, not the source data. For a bundled
        // resource the source is already on the device.
        Glide.with(context)
                .asGif()
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.ic_image_load_error)
                .placeholder(R.drawable.ic_image_load_error)
                .into(view);
    }

    // 从资源ID获取drawable
    public static Drawable loadDrawableResource(@DrawableRes int resId) {
        // Reads the drawable synchronously through the static context, so setContext must already
        // have run.
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // Bounds are set to the drawable's minimum size, because callers that draw it themselves,
        // such as TextView.setCompoundDrawables, use the bounds as given. Without them it would
        // draw at zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    // 从资源ID获取drawable
    public static Drawable getDrawableWithBounds(@DrawableRes int resId) {
        // Returns the same result as loadDrawableResource, by the same two steps.
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Must run before any helper that reads the static context, or those helpers get a null
     * Context.
     */
    public static void setContext(Context mContext) {
        context = mContext;
    }

    /**
     * 显示资源图片
     * @param resId
     * @param imageView
     */
    public static void loadCircleResource(int resId, ImageView imageView) {
        // Decodes the resource as a Bitmap and centre-crops it. Despite the name, no circle
        // transformation is applied here.
        Glide.with(context)
                .asBitmap()
                .load(resId)
                .centerCrop()
                .error(R.drawable.ic_image_load_error)
                .placeholder(R.drawable.ic_image_load_error)
                .into(imageView);
    }

    /**
     * 显示uri图片
     * @param uri
     * @param imageView
     */
    public static void loadUri(Uri uri, ImageView imageView) {
        // Uri loader with centre crop and the error drawable as placeholder. The URI is not
        // checked for null.
        Glide.with(context)
                .load(uri)
                .centerCrop()
                .error(R.drawable.ic_image_load_error)
                .placeholder(R.drawable.ic_image_load_error)
                .into(imageView);
    }

    /**
     * 显示图片
     * @param fullUrl
     * @param imageView
     */
    public static void loadImageCropped(String fullUrl, ImageView imageView) {
        // Same empty-URL swap as the other loaders, but it centre-crops and shows the error
        // drawable while loading.
        Glide.with(context)
                .load(TextUtils.isEmpty(fullUrl) ? R.drawable.ic_image_load_error : fullUrl)
                .centerCrop()
                .error(R.drawable.ic_image_load_error)
                .placeholder(R.drawable.ic_image_load_error)
                .into(imageView);
    }

    /**
     * 显示带圆形蒙版图片
     * @param resId
     * @param imageView
     */
    public static void loadResourceWithCustomTransform(int resId, ImageView imageView) {
        // CircleCrop cuts the bitmap to a circle inscribed in its smaller side. For example, a 200
        // by 100 image becomes a 100-pixel circle.
        Glide.with(context)
                .asBitmap()
                .load(resId)
                .transform(new CircleCrop())
                .error(R.drawable.ic_image_load_error)
                .placeholder(R.drawable.ic_image_load_error)
                .into(imageView);
    }

    /**
     * 显示带蒙版图片，地址为空时显示resId
     * @param fullUrl
     * @param resId
     * @param imageView
     */
    public static void loadImageWithFallbackRes(String fullUrl,int resId, ImageView imageView) {
        // An empty URL loads resId instead, so each caller picks its own fallback image, which is
        // then circle-cropped like a real one. dontAnimate removes the cross-fade so the image
        // replaces the placeholder at once.
        Glide.with(context)
                .asBitmap()
                .load(TextUtils.isEmpty(fullUrl) ? resId : fullUrl)
                .transform(new CircleCrop())
                .error(R.drawable.ic_image_load_error)
                .dontAnimate()
                .placeholder(R.drawable.ic_image_load_error)
                .into(imageView);
    }

    /**
     * 显示图片
     * @param url
     * @param imageView
     */
    public static void loadImageFitCenter(String  url, ImageView imageView) {
        // Empty URLs show the error drawable. Loaded images are centre-cropped.
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? R.drawable.ic_image_load_error : url)
                .error(R.drawable.ic_image_load_error)
                .centerCrop()
                .into(imageView);
    }

    // 显示图片
    public static void showImageBrowserWithUrl(@NotNull Context context,
                                               int selectPosition,
                                               @NotNull String url,
                                               View startImageView,
                                               boolean isOpenHideAnimation,
                                               boolean showCustomUI) {
        // Wraps the single URL in a one-element list, so selectPosition indexes into a list of
        // size one.
        List<ImageInfo> imageInfos = singleUrlToImageInfos(url);
        showImageBrowser(context, selectPosition, startImageView,
                imageInfos, isOpenHideAnimation, showCustomUI);
    }

    // 显示图片
    public static void showImageBrowserWithList(@NotNull Context context,
                                                int selectPosition,
                                                @NotNull List<String> urls,
                                                View startImageView,
                                                boolean isOpenHideAnimation,
                                                boolean showCustomUI) {
        // Each URL becomes one ImageInfo in the same order, and duplicates are kept.
        List<ImageInfo> imageInfos = toImageInfos(urls);
        showImageBrowser(context, selectPosition, startImageView,
                imageInfos, isOpenHideAnimation, showCustomUI);
    }

    public static void showImageBrowser(@NotNull Context context, int selectPosition,
                                         View startImageView, @NotNull List<ImageInfo> imageInfos,
                                         boolean isOpenHideAnimation, boolean showCustomUI) {
        // Builds and shows the browser with the caller's context, start view and position. The
        // click, long-click, page and save listeners have empty bodies, so only the progress
        // listener changes the UI.
        ImageBrowser.create()
                .setContext(context)
                .setPosition(selectPosition)
                .setStartView(startImageView)
                .setImageInfoList(imageInfos)
                .setLoadMode(ImageBrowser.LoadMode.Default)
                .setTag("BigImageView")
                .setIndicatorSpacing(300)
                .setShowIndicator(true)
                .setShowSaveButton(true)
                .setBottomBarFloating(true)
                .setShowMask(true)
                .setHideIndicatorOnScroll(true)
                .setExitAnimationEnabled(isOpenHideAnimation)
                .setBackButtonRes(R.drawable.icon_arrow_left_white)
                .setCustomUiEnabled(showCustomUI)
                .setSaveButtonRes(R.drawable.icon_download_new)
                .setShowList(true)
                .setErrorImageRes(R.drawable.load_failed)
                .setOnLongClickListener(new OnImageLongClickListener() {
                    @Override
                    public void onLongClick(Activity activity, View view, int position) {
                        //长按事件监听
                    }
                })
                .setOnClickListener(new OnImageClickListener() {
                    @Override
                    public boolean onClick(Activity activity, View view, int position) {
                        //单击事件监听
                        return false;
                    }
                })
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        //滑动监听
                    }

                    @Override
                    public void onPageSelected(int position) {
                        //页面选择监听
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setOnSaveListener(new OnSaveListener() {
                    @Override
                    public void onSave(Activity activity, View view, int imgPosition) {
                        //保存按钮监听
                    }

                    @Override
                    public boolean shouldInterceptSave() {
                        return false;
                    }
                })
                .setProgressLayout(R.layout.sh_default_progress_layout, new OnProgressListener() {
                    @Override
                    public void onProgress(View view, int progress) {
                        // Both ids must exist in sh_default_progress_layout. If that layout drops
                        // them, findViewById returns null and the next line throws.
                        ProgressBar progressBar = view.findViewById(R.id.sh_progress_view);
                        TextView textView = view.findViewById(R.id.sh_progress_text);
                        // The progress is shown as a percentage, so 42 displays as "42%".
                        progressBar.setProgress(progress);
                        textView.setText(progress + "%");
                    }

                    @Override
                    public void onFinish(View view) {

                    }
                })
                .show();
    }

    /**
     * Convenience path for showImageBrowserWithUrl, going through toImageInfos with one entry.
     */
    public static List<ImageInfo> singleUrlToImageInfos(@NotNull String url) {
        List<String> urls = new ArrayList<>();
        urls.add(url);
        return toImageInfos(urls);
    }

    /**
     * An empty input gives an empty list. A null list throws when the loop starts.
     */
    public static List<ImageInfo> toImageInfos(@NotNull List<String> urls) {
        List<ImageInfo> imageInfos = new ArrayList<>();

        // The same URL fills the big, origin and thumbnail slots, so the browser has no separate
        // thumbnail to show first.
        for (String url : urls) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setBigImageUrl(url);
            imageInfo.setOriginUrl(url);
            imageInfo.setThumbnailUrl(url);
            imageInfos.add(imageInfo);
        }
        return imageInfos;
    }
    /**
     * 从本地打开照片, 最多一张
     *
     * @param activity        Activity
     * @param requestCode     请求码
     */
    public static void openImagePicker(Activity activity, boolean captureStrategy,
                                       boolean countable, int requestCode) {
        // Fixes maxSelect at 1 and forwards everything else to startPickerActivity.
        startPickerActivity(activity, captureStrategy, 1, countable, requestCode);
    }

    public static void openImagePickerFromFragment(Fragment fragment, boolean captureStrategy,
                                                   boolean countable, int requestCode) {
        // Same single-image shortcut for a Fragment. The result returns to the Fragment's
        // onActivityResult.
        startPickerFragment(fragment, captureStrategy, 1, countable, requestCode);
    }

    public static void startPickerActivity(Activity activity, boolean captureStrategy, int maxSelect,
                                            boolean countable, int requestCode) {
        // Images only, with a size filter, the grid size from resources and any orientation.
        // Capture goes through a non-public FileProvider with the given authority, which must
        // match a provider the app declares or capture fails. The selection comes back in
        // onActivityResult under requestCode.
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .countable(countable)
                .showSingleMediaType(true)
                .capture(captureStrategy)
                .captureStrategy(new CaptureStrategy(false, "com.guangxian.laite.fileProvider", "images"))
                .maxSelectable(maxSelect)
                .addFilter(new ImageSizeFilter(320, 320, 5242880))
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .originalEnable(true)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .theme(R.style.Matisse_GuangXian)
                .forResult(requestCode);
    }

    /**
     * Same setup as startPickerActivity, with one extra option, autoHideToolbarOnSingleTap(true).
     * The result arrives in the Fragment's onActivityResult with requestCode.
     */
    public static void startPickerFragment(Fragment fragment, boolean captureStrategy, int maxSelect,
                                            boolean countable, int requestCode) {
        // The grid size comes from the Fragment's resources, so the Fragment has to be attached
        // when this runs.
        Matisse.from(fragment)
                .choose(MimeType.ofImage())
                .countable(countable)
                .showSingleMediaType(true)
                .autoHideToolbarOnSingleTap(true)
                .capture(captureStrategy)
                .captureStrategy(new CaptureStrategy(false, "com.guangxian.laite.fileProvider", "images"))
                .maxSelectable(maxSelect)
                .addFilter(new ImageSizeFilter(320, 320, 5242880))
                .gridExpectedSize(fragment.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .originalEnable(true)
                .theme(R.style.Matisse_GuangXian)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .forResult(requestCode);
    }

    /**
     * 加载bitmap
     *
     * @param url    The full URL to fetch data from
     * @param target bitmap类型的目标对象
     */
    public static void loadBitmapInto(String url, CustomTarget<Bitmap> target) {
        // Asynchronous: the target receives the Bitmap, or its failure callback runs, later on the
        // main thread. Glide ties the request to the static context.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(target);
    }

    /**
     * 同步加载bitmap
     *
     * @param url The full URL to fetch data from
     */
    public static Bitmap loadBitmapSync(String url) {
        try {
            // submit().get() blocks until Glide finishes. Glide rejects this get() on the main
            // thread, so callers must be on a background thread.
            return Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            // A failed load or an interrupt is logged, and the caller gets null; an interrupt sets
            // the thread's interrupt flag again.
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        return null;
    }

    /**
     * 加载Drawable
     *
     * @param url The full URL to fetch data from
     */
    public static void loadDrawableInto(String url, CustomTarget<Drawable> target) {
        // Same as loadBitmapInto but delivers whatever Drawable type Glide decodes, such as a
        // BitmapDrawable or GifDrawable.
        Glide.with(context)
                .load(url)
                .into(target);
    }

    /**
     * 同步加载Drawable
     *
     * @param url The full URL to fetch data from
     */
    public static Drawable loadDrawableSync(String url) {
        try {
            // Blocks the calling thread like loadBitmapSync and must likewise run off the main
            // thread.
            return Glide.with(context)
                    .load(url)
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            // Failure handling matches loadBitmapSync: the error is logged, the method returns
            // null, and an interrupt restores the thread's interrupt flag.
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        return null;
    }
    /**
     * 给图片着色
     *
     * @param drawable      处理图像
     * @param colorStateList ColorStateList
     * @return processed drawable
     */
    public static Drawable tintDrawableWithList(Drawable drawable, ColorStateList colorStateList) {
        // Callers should use the returned drawable, not the argument, because on older API levels
        // wrap returns a separate wrapper that carries the tint.
        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrapped, colorStateList);
        return wrapped;
    }
    /**
     * 给图片着色
     *
     * @param drawable 图片
     * @param srcColor 着色颜色
     * @return processed drawable
     */
    public static Drawable tintDrawable(Drawable drawable, int srcColor) {
        // ColorStateList.valueOf gives one colour for every state. For example, 0xFFFF0000 tints
        // the drawable red whether it is pressed, focused or disabled.
        return tintDrawableWithList(drawable, ColorStateList.valueOf(srcColor));
    }

    /**
     * drawable转换成bitmap
     *
     * @param drawable 图片
     * @return bitmap
     */
    public static Bitmap toBitmap(Drawable drawable) {
        // A null drawable returns null instead of throwing.
        if (drawable == null) {
            return null;
        }
        // Bitmap size is the intrinsic size, so drawables with no intrinsic size (a value of -1,
        // as with a plain colour) make createBitmap throw. Opaque drawables use RGB_565 at 2 bytes
        // per pixel; others keep alpha with ARGB_8888 at 4 bytes. A translucent 100 by 50 drawable
        // therefore takes 20000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The drawable draws only inside its bounds, so they are set to cover the whole bitmap.
        // This call also changes the caller's drawable bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * bitmap转换成drawable
     *
     * @param bitmap 原图
     * @return drawable
     */
    public static Drawable toDrawable(Bitmap bitmap) {
        // Null in gives null out, matching toBitmap.
        if (bitmap == null) {
            return null;
        }
        // This constructor takes no Resources, so no display-density scaling is applied.
        return new BitmapDrawable(bitmap);
    }

    /**
     * 网络上获得图片
     *
     * @param url 图片的url
     * @return 图片的 bitmap
     */
    public static Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        try {
            // Null or empty URLs return null before any connection is made.
            if (TextUtils.isEmpty(url)) return null;
            URL bitmapUrl = new URL(url);
            URLConnection urlConnection = bitmapUrl.openConnection();
            // The cast requires an http or https URL. Other schemes throw, which the catch turns
            // into a null result. The reported length is -1 when the server sends none.
            int fileSize = ((HttpURLConnection) urlConnection).getContentLength();
            urlConnection.connect();
            InputStream inStream = urlConnection.getInputStream();
            // Only a positive Content-Length is decoded, so a response without a length, such as a
            // chunked one, returns null.
            if (fileSize > 0) {
                // The buffer is sized to the whole response. For example, 20480 bytes of content
                // gets a 20480-byte buffer.
                BufferedInputStream bufferedInputStream = new BufferedInputStream(inStream, fileSize);
                bitmap = BitmapFactory.decodeStream(bufferedInputStream);
                bufferedInputStream.close();
            }
            // Runs after the decode so the raw stream is closed even when nothing was decoded.
            inStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 获取一张图片的宽高数值
     *
     * @param filePath 文件路径
     * @return [], 数组0是宽，数组1是高
     */
    public static int[] getImageSize(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is parsed, so no pixel memory is allocated, even for a large photo.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // A 4000 by 3000 file gives {4000, 3000}. If the file is missing or undecodable,
        // BitmapFactory leaves both values at -1.
        return new int[]{options.outWidth, options.outHeight};
    }

    public static String getImageCacheDir() {
        // Builds a path at the external storage root that ends with a separator, so callers can
        // append a file name directly.
        String cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator +
                "my_images" +
                File.separator;
        // Creates the directory on every call. The boolean result is ignored, so an existing or
        // uncreatable directory is reported the same way.
        new File(cacheDir).mkdirs();
        return cacheDir;
    }

    /**
     * Loads an image from a web and decodes to bitmap
     *
     * @param imageUrl The url of the web
     * @return The decoded bitmap
     */
    public static Bitmap fetchBitmap(String imageUrl) {
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            // A null or malformed URL throws MalformedURLException, an IOException, and the method
            // returns null.
            URL url = new URL(imageUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null for data it cannot decode. That null flows to the caller
            // even though the log below still reports the download as finished.
            Bitmap decoded = BitmapFactory.decodeStream(is);
            is.close();
            // Writes the full URL to the verbose log.
            Log.v(TAG, "image download finished." + imageUrl);
            bitmap = decoded;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            Log.v(TAG, "getbitmap bmp fail---");
        } finally {
            // Releases the connection and its stream on every path, out of memory included.
            if (conn != null) conn.disconnect();
        }
        return bitmap;
    }

    /**
     * 从本地图库选择图片, 最大一张
     *
     * @param activity  当前activity
     * @param requestCode     需要onActivityResult接收处理使用
     */
    public static void startZhihuPicker(Activity activity, boolean isCapture, int requestCode) {
        // Single-item shortcut that calls the four-argument overload with maxSelect set to 1.
        startZhihuPicker(activity, 1, isCapture, requestCode);
    }

    /**
     * 从本地图库选择图片, 最大一张
     *
     * @param fragment  当前fragment
     * @param requestCode     需要onActivityResult接收处理使用
     */
    public static void startZhihuPickerFragment(Fragment fragment, boolean isCapture, int requestCode) {
        // Fragment version of the single-item shortcut above.
        startZhihuPickerFragment(fragment, 1, isCapture, requestCode);
    }

    /**
     * 从本地图库选择图片
     * @param activity 当前Activity
     * @param mediaTypes 可选的媒体类型
     * @param requestCode     需要onActivityResult接收处理使用
     */
    public static void startZhihuPickerWithSelection(Activity activity,
                                                     Set<MimeType> mediaTypes,
                                                     boolean countable,
                                                     boolean captureStrategy,
                                                     int maxImageSelectable,
                                                     int maxVideoSelectable,
                                                     int requestCode) {
        // Lets the caller choose media types and set separate limits for images and videos through
        // maxSelectablePerMediaType. Orientation is locked to portrait, and the selection and
        // checked callbacks go to the two private handlers below.
        Matisse.from(activity)
                .choose(mediaTypes)
                .countable(countable)
                .capture(captureStrategy)
                .maxSelectablePerMediaType(maxImageSelectable, maxVideoSelectable)
                .captureStrategy(new CaptureStrategy(false, "com.guangxian.laite.fileProvider", "images"))
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .originalEnable(true)
                .autoHideToolbarOnSingleTap(true)
                .setOnSelectedListener((paths, filePaths) -> onResultPaths(paths, filePaths))
                .setOnCheckedListener((enable) -> onCheckedChanged(enable))
                .theme(R.style.Matisse_GuangXian)
                .forResult(requestCode);
    }

    /**
     * Receives the picker's checked state. The body is empty, so the value is not stored anywhere.
     */
    private static void onCheckedChanged(boolean isChecked) {

        //选择事件
    }

    /**
     * Receives the selected Uris and paths from the picker. The body is empty, so callers still
     * read the result in onActivityResult.
     */
    private static void onResultPaths(List mSelected, List mSelectPath) {
        //相册回调
    }

    /**
     * This picker uses MimeType.ofAll() and the Matisse_Zhihu theme, not the image set and theme used
     * by startPickerActivity.
     */
    public static void startZhihuPicker(Activity activity, int maxSelect,
                                         boolean isCapture, int requestCode) {
        // Chooses from all media types, not only images, and adds no size filter or countable
        // badge, unlike startPickerActivity.
        Matisse.from(activity)
                .choose(MimeType.ofAll())
                .capture(isCapture)
                .captureStrategy(new CaptureStrategy(false, "com.guangxian.laite.fileProvider", "images"))
                .maxSelectable(maxSelect)
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .originalEnable(true)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .theme(R.style.Matisse_Zhihu)
                .forResult(requestCode);
    }
    public static void startZhihuPickerFragment(Fragment fragment, int maxSelect,
                                                 boolean isCapture, int requestCode) {
        // Fragment counterpart of the all-media overload, with the same options and theme.
        Matisse.from(fragment)
                .choose(MimeType.ofAll())
                .capture(isCapture)
                .captureStrategy(new CaptureStrategy(false, "com.guangxian.laite.fileProvider", "images"))
                .maxSelectable(maxSelect)
                .gridExpectedSize(fragment.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .originalEnable(true)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .forResult(requestCode);
    }

    /**
     * 单张图片压缩, 批量压缩使用compressImages
     *
     * @param imgPath  原文件
     * @param listener error / success 回调
     */
    public static void compressImage(@NonNull String imgPath, @NonNull OnCompressListener listener) {
        // Luban skips files under 100 KB (ignoreBy) and writes its output into getImageCacheDir,
        // which creates that directory first. The work runs asynchronously and reports to the
        // listener.
        Luban.with(context)
                .load(imgPath)
                .ignoreBy(100)
                .setTargetDir(getImageCacheDir())
                .setCompressListener(listener)
                .launch();
    }

    /**
     * 多张图片压缩
     *
     * @param imgPaths 原文件列表
     * @param listener error / success 回调
     */
    public static void compressImages(@NonNull List<String> imgPaths, @NonNull OnCompressListener listener) {
        // Same settings as compressImage for a list of paths. The listener is called for each
        // file, not once for the whole batch.
        Luban.with(context)
                .load(imgPaths)
                .ignoreBy(100)
                .setTargetDir(getImageCacheDir())
                .setCompressListener(listener)
                .launch();
    }

    /**
     * Callback for operations that produce a list of files. onSuccess receives a non-null list.
     */
    public interface FileListCallback {
        void onSuccess(@NonNull List<File> files);
    }

    /**
     * Single-file counterpart of FileListCallback.
     */
    public interface SingleFileCallback {
        void onSuccess(@NonNull File file);
    }

    /**
     * Two-outcome callback: onResult for success and onError for failure, both carrying a numeric
     * code and a description.
     */
    public interface ResultListener {
        void onResult(int responseCode, String responseDesc);

        void onError(int responseCode, String responseDesc);
    }
}
