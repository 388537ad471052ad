/*
 * Settings are gathered by chained setters, each returning the same instance, so they can be
 * called in any order and any can be left at its field default. setContext is the one call show()
 * needs, since it builds and starts the Intent from that context. The Intent carries no extras,
 * and each show() replaces the static current instance.
 */
package com.sellenix.hotel.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sellenix.hotel.bean.ImageInfo;
import com.sellenix.hotel.ui.preview.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

import listener.OnImageClickListener;
import listener.OnImageLongClickListener;
import listener.OnPageChangeListener;
import listener.OnProgressListener;
import listener.OnSaveListener;

/**
 * Big-image browser: built with create() and its setters, show() opens ImagePreviewActivity on the
 * pictures at the chosen position. The browser being shown is kept in {@link #current}, since its
 * listeners can't travel in an Intent.
 */
public class ImageBrowser {
    /** How pictures are loaded; Default loads each picture's big image at once. */
    public enum LoadMode {
        /**
         * The only mode, and the default of loadMode.
         */
        Default
    }

    /**
     * Overwritten by every show(), so only the latest browser's settings are reachable here.
     */
    public static ImageBrowser current;

    Context context;
    /**
     * Index into imageInfoList of the picture to open first; defaults to 0.
     */
    public int position;
    View startView;
    /**
     * setImageInfoList stores the given list itself, so later changes to that list are seen here.
     */
    public List<ImageInfo> imageInfoList = new ArrayList<>();
    LoadMode loadMode = LoadMode.Default;
    /**
     * Package-private settings such as this one are reachable only from code in this package,
     * unlike the public fields.
     */
    String tag;
    int indicatorSpacing;
    public boolean showIndicator = true;
    public boolean showSaveButton = true;
    boolean bottomBarFloating;
    boolean showMask;
    boolean hideIndicatorOnScroll;
    public boolean exitAnimationEnabled = true;
    public int backButtonRes;
    boolean customUiEnabled;
    public int saveButtonRes;
    boolean showList;
    public int errorImageRes;
    /**
     * Listener fields stay null unless their setters are called.
     */
    public OnImageLongClickListener onLongClickListener;
    public OnImageClickListener onClickListener;
    public OnPageChangeListener onPageChangeListener;
    public OnSaveListener onSaveListener;
    /**
     * Set together with onProgressListener by setProgressLayout; 0 until then.
     */
    public int progressLayoutId;
    public OnProgressListener onProgressListener;

    /**
     * A fresh builder with the field defaults; instances share nothing but current.
     */
    public static ImageBrowser create() {
        return new ImageBrowser();
    }

    /**
     * Required before show(), which builds the Intent from this context and starts the activity
     * with it.
     */
    public ImageBrowser setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImageBrowser setPosition(int position) {
        this.position = position;
        return this;
    }

    public ImageBrowser setStartView(View startView) {
        this.startView = startView;
        return this;
    }

    /**
     * Null is accepted and stored as is.
     */
    public ImageBrowser setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    public ImageBrowser setLoadMode(LoadMode loadMode) {
        this.loadMode = loadMode;
        return this;
    }

    public ImageBrowser setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public ImageBrowser setIndicatorSpacing(int indicatorSpacing) {
        this.indicatorSpacing = indicatorSpacing;
        return this;
    }

    public ImageBrowser setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public ImageBrowser setShowSaveButton(boolean showSaveButton) {
        this.showSaveButton = showSaveButton;
        return this;
    }

    public ImageBrowser setBottomBarFloating(boolean bottomBarFloating) {
        this.bottomBarFloating = bottomBarFloating;
        return this;
    }

    public ImageBrowser setShowMask(boolean showMask) {
        this.showMask = showMask;
        return this;
    }

    public ImageBrowser setHideIndicatorOnScroll(boolean hideIndicatorOnScroll) {
        this.hideIndicatorOnScroll = hideIndicatorOnScroll;
        return this;
    }

    public ImageBrowser setExitAnimationEnabled(boolean exitAnimationEnabled) {
        this.exitAnimationEnabled = exitAnimationEnabled;
        return this;
    }

    public ImageBrowser setBackButtonRes(int backButtonRes) {
        this.backButtonRes = backButtonRes;
        return this;
    }

    public ImageBrowser setCustomUiEnabled(boolean customUiEnabled) {
        this.customUiEnabled = customUiEnabled;
        return this;
    }

    public ImageBrowser setSaveButtonRes(int saveButtonRes) {
        this.saveButtonRes = saveButtonRes;
        return this;
    }

    public ImageBrowser setShowList(boolean showList) {
        this.showList = showList;
        return this;
    }

    public ImageBrowser setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
        return this;
    }

    public ImageBrowser setOnLongClickListener(OnImageLongClickListener listener) {
        this.onLongClickListener = listener;
        return this;
    }

    public ImageBrowser setOnClickListener(OnImageClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    public ImageBrowser setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
        return this;
    }

    public ImageBrowser setOnSaveListener(OnSaveListener listener) {
        this.onSaveListener = listener;
        return this;
    }

    /**
     * Layout id and listener can only be set together, in this one call.
     */
    public ImageBrowser setProgressLayout(int progressLayoutId, OnProgressListener listener) {
        this.progressLayoutId = progressLayoutId;
        this.onProgressListener = listener;
        return this;
    }

    public void show() {
        // Published before startActivity so the settings are in place by the time the preview
        // starts.
        current = this;
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // Starting an activity from a context that is not an Activity, such as an application
        // context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
