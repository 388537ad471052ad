/*
 * Color arithmetic plus shortcut getters for resources, animations and drawables. Getters without
 * a Context argument resolve through the context held by ComMain's singleton. getDrawableArray
 * reads its typed array from those shared resources and loads each drawable with the Context it is
 * given. Version checks choose framework calls on Lollipop and later and AppCompat fallbacks
 * below. The class cannot be instantiated; its constructor throws.
 */
package com.common.library.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.StringRes;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.common.library.ComMain;

/**
 * ================================================
 * 颜色处理与资源获取相关的工具方法
 * ================================================
 */
@SuppressWarnings("unused")
public final class ColorUtils {

    private ColorUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * int 类型颜色 变浅效果
     *
     * @param color int 类型颜色值
     * @param ratio 必须在0-1之间 ， 0:原色 ，1:白色
     * @return int color
     */
    public static int lightenColor(@ColorInt int color, @FloatRange(from = 0.0, to = 1.0) float ratio) {
        // Each channel c becomes c·(1−ratio) + 255·ratio, and alpha is kept. Example: red 100 at
        // ratio 0.5 gives (100·0.5/255 + 0.5)·255 = 177.5, truncated to 177.
        return Color.argb(
                Color.alpha(color),
                (int) ((Color.red(color) * (1 - ratio) / 255 + ratio) * 255),
                (int) ((Color.green(color) * (1 - ratio) / 255 + ratio) * 255),
                (int) ((Color.blue(color) * (1 - ratio) / 255 + ratio) * 255));
    }

    /**
     * 加深颜色
     *
     * @param color 颜色
     * @param ratio 必须在 0-1之间 ，1：原色，0：黑色
     */
    public static int darkenColor(@ColorInt int color, @FloatRange(from = 0.0, to = 1.0) float ratio) {
        // Scales each channel by ratio and truncates, keeping alpha: 200 at ratio 0.25 gives 50.
        // Math.max only matters for a negative ratio.
        return Color.argb(
                Color.alpha(color),
                Math.max((int) (Color.red(color) * ratio), 0),
                Math.max((int) (Color.green(color) * ratio), 0),
                Math.max((int) (Color.blue(color) * ratio), 0));
    }

    public static Animation loadAnimation(@AnimRes int id) {
        return AnimationUtils.loadAnimation(getAppContext(), id);
    }

    private static Context getAppContext() {
        return ComMain.getInstance().getContext();
    }

    /**
     * 根据资源ID获取资源中的颜色
     */
    @ColorInt
    public static int getColor(@ColorRes int colorRes) {
        // Uses the one-argument form, which resolves the color without a theme.
        return getResources().getColor(colorRes);
    }

    public static ColorStateList getColorStateList(@ColorRes int color) {
        return getResources().getColorStateList(color);
    }

    public static float getDimension(@DimenRes int id) {
        return getResources().getDimension(id);
    }

    /****************************************与尺寸相关********************************************************/
    public static int getDimensionPixelOffset(@DimenRes int id) {
        return getResources().getDimensionPixelOffset(id);
    }

    public static int getDimensionPixelSize(@DimenRes int id) {
        return getResources().getDimensionPixelSize(id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Context.getDrawable exists from Lollipop; older releases fall back to
            // Resources.getDrawable.
            return getAppContext().getDrawable(id);
        } else {
            return getResources().getDrawable(id);
        }
    }

    /**
     * 加载Drawable，兼容5.0以下版本
     */
    public static Drawable getCompatDrawable(Context context, @DrawableRes int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getDrawable(id);
        } else {
            // Below Lollipop, AppCompatResources can also inflate vector drawables.
            return AppCompatResources.getDrawable(context, id);
        }
    }

    /**
     * 通过资源文件获取图片Drawable
     *
     * @param drawableRes 资源ID
     * @return Drawable
     */
    public static Drawable[] getDrawableArray(Context context, @ArrayRes int drawableRes) {
        Resources resources = getResources();
        TypedArray ar = resources.obtainTypedArray(drawableRes);
        // A slot whose entry is not a resource reference stays null, because getResourceId then
        // returns the default 0.
        Drawable[] drawables = new Drawable[ar.length()];
        for (int i = 0; i < ar.length(); i++) {
            int id = ar.getResourceId(i, 0);
            if (id != 0) {
                drawables[i] = ContextCompat.getDrawable(context, id);
            }
        }
        // Returns the TypedArray to the framework; it must not be read after this.
        ar.recycle();
        return drawables;
    }

    /**
     * 支持styleable attr drawable兼容5.0前版本
     */
    public static Drawable getStyleableDrawable(Context context, TypedArray typedArray, @StyleableRes int resId) {
        Drawable drawable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = typedArray.getDrawable(resId);
        } else {
            // -1 as the default marks an attribute that is unset or not a reference, and the
            // method then returns null.
            int drawRes = typedArray.getResourceId(resId, -1);
            if (drawRes != -1) {
                drawable = AppCompatResources.getDrawable(context, drawRes);
            } else {
                drawable = null;
            }
        }
        return drawable;
    }

    public static int[] getIntArray(@ArrayRes int id) {
        return getResources().getIntArray(id);
    }

    /**
     * Every context-free getter in this class goes through here, so they all resolve against the
     * application's configuration.
     */
    public static Resources getResources() {
        return getAppContext().getResources();
    }

    public static String getString(@StringRes int id) {
        return getResources().getString(id);
    }

    public static String[] getStringArray(@ArrayRes int id) {
        return getResources().getStringArray(id);
    }

    /**
     * 加载Drawable，兼容5.0以下版本
     */
    @SuppressWarnings("deprecation")
    public static Drawable getDrawableSafe(Context context, @DrawableRes int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getDrawable(resId);
        } else {
            return AppCompatResources.getDrawable(context, resId);
        }
    }

    /**
     * 判断是否是RTL（从右到左）
     */
    public static boolean isRtl() {
        // Configuration.getLayoutDirection exists from API 17, so earlier versions always report
        // left-to-right.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
