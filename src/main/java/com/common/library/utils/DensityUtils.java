/*
 * Screen helpers: capturing an activity's window as a bitmap, reading and setting brightness and
 * the screen-off timeout, reading and setting orientation and full-screen state, and converting
 * between dp, sp and px. Methods with no Context or Activity argument go through the context held
 * by ComMain's singleton. getDensity and getDensityDpi read Resources.getSystem() instead, so they
 * report the device display rather than the app's configuration. Size getters built on
 * WindowManager return -1 when the service is missing, while getScreenHeight and getScreenWidth
 * return 0, because an unfilled DisplayMetrics stays at 0.
 */
package com.common.library.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import com.common.library.ComMain;

/**
 * 类：设备密度(大小)相关辅助类
 */
@SuppressWarnings("unused")
public class DensityUtils {

    private DensityUtils() {

    }

    /**
     * 获取当前Activity屏幕的截图
     * isStatusBar true-->去除状态栏  false -->包含状态栏
     */
    public static Bitmap captureActivity(@NonNull Activity activity, boolean isStatusBar) {
        // Captures the decor view, which covers the whole window including the status bar area.
        View view = activity.getWindow().getDecorView();
        // 获取之前状态
        boolean drawingCacheEnable = view.isDrawingCacheEnabled();
        // Both caching flags are saved here so they can be put back after the capture.
        boolean willNotCacheDrawing = view.willNotCacheDrawing();
        //设置true
        view.setDrawingCacheEnabled(true);
        view.setWillNotCacheDrawing(false);
        // getDrawingCache returns null when the view has not been laid out or the cache could not
        // be built. The fallback then measures the view without limits, lays it out at that size,
        // builds the cache and copies it.
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap == null) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
        }
        if (bitmap == null) {
            return null;
        }
        Bitmap bp;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //去除状态栏
        if (isStatusBar) {
            //去除状态栏 获取屏幕 宽高
            Resources resources = activity.getResources();
            // The status bar height comes from the framework's status_bar_height dimension, the
            // same source getStatusBarHeight uses.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            int statusBar = resources.getDimensionPixelSize(resourceId);
            // Crops to the display size from getMetrics: with a 1080×2340 display and a 63 px
            // status bar, the result is 1080×2277, starting at y = 63.
            bp = Bitmap.createBitmap(bitmap, 0, statusBar, dm.widthPixels, dm.heightPixels - statusBar);
        } else {
            bp = Bitmap.createBitmap(bitmap, 0, 0, dm.widthPixels, dm.heightPixels);
        }
        // Frees the cache and puts both flags back as they were before the capture.
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCacheDrawing);
        view.setDrawingCacheEnabled(drawingCacheEnable);
        return bp;
    }

    public static Bitmap captureActivityWithStatusBar(@NonNull Activity activity) {
        return captureActivity(activity, false);
    }

    /**
     * 设置亮度
     *
     * @param brightness  亮度值,该值取值范围是0~100，但是不能绝对的全为0，若是绝对的0，将导致当前的屏幕全黑
     * @param activity    要设置亮度的Activity
     */
    public static void setBrightness(int brightness, Activity activity) {
        // Values of 5 or less become 5 so the window never goes fully black. For example, 0 gives
        // 0.05 and 60 gives 0.6; values above 100 are not clamped.
        int current = brightness;
        if (current <= 5) {
            current = 5;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets brightness only for this window and leaves the system setting alone.
        lp.screenBrightness = current / 100f;
        window.setAttributes(lp);
    }

    /**
     * 需添加权限 <uses-permission android:name="android.permission.WRITE_SETTINGS"/>
     */
    @RequiresPermission(Manifest.permission.WRITE_SETTINGS)
    public static void setScreenOffTimeout(int timeOut) {
        // timeOut is in milliseconds and changes the system-wide setting.
        Settings.System.putInt(getAppContext().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeOut);
    }

    public static int spToPx(float sp) {
        // Uses scaledDensity through COMPLEX_UNIT_SP, so the result follows the user's font scale,
        // and the cast truncates.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getAppContext().getResources().getDisplayMetrics());
    }

    // -------------------
    //  获取密度(大小)相关
    // -------------------

    private static Context getAppContext() {
        return ComMain.getInstance().getContext();
    }

    /**
     * 设置 - 亮度(自动)
     */
    public static void setAutoBrightness(Activity activity) {
        // From Android 6.0, writing system settings needs the user's grant. Without it, the user
        // is sent to the grant screen for this package and the mode stays unchanged, so the call
        // must be made again after granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(activity)) {
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
            } else {
                Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            }
        } else {
            Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        }
    }

    /**
     * 设置 - 亮度(手动)
     */
    public static void setManualBrightness(Activity activity) {
        // Same permission flow as setAutoBrightness, writing the manual mode instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(activity)) {
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
            } else {
                Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
        } else {
            Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        }
    }

    /**
     * 转换 - dp转px
     */
    public static float dpToPx(float dp) {
        // Not rounded: at density 2.75, 10 dp gives 27.5 px.
        return dp * getAppContext().getResources().getDisplayMetrics().density;
    }

    /**
     * 获取 - app屏幕高度
     * - 非全面屏使用多窗口/分屏, 获取到的值不一样, 获取全面屏高度使用 {@link #getScreenRealHeight()}
     */
    public static int getAppScreenHeight() {
        // Display.getSize gives the area available to the app, which can be smaller than the
        // physical screen.
        WindowManager wm = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.y;
    }

    /**
     * 获取 - app屏幕宽度
     */
    public static int getAppScreenWidth() {
        WindowManager wm = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    /**
     * 获取 - 非虚拟键计算的真实高度
     */
    public static int getScreenHeight(Context context) {
        // If the service is missing, the metrics are never filled and 0 is returned.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics.heightPixels;
    }

    /**
     * 获取 - 非虚拟键计算的真实宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics.widthPixels;
    }

    /** getScreenHeight of the application context */
    public static int getScreenHeight() {
        return getScreenHeight(getAppContext());
    }

    /** getScreenWidth of the application context */
    public static int getScreenWidth() {
        return getScreenWidth(getAppContext());
    }

    /**
     * 获取 - 屏幕亮度(百分比制)
     */
    public static float getScreenBrightness(Context context) {
        // Starts at 255, so a failed read reports 100. Otherwise the raw 0–255 value is scaled, so
        // a stored 128 gives about 50.2.
        int value = 255;
        try {
            value = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (value / 255.0f) * 100;
    }

    /**
     * 转换 - dp转px（四舍五入）
     */
    public static int dpToPxInt(float dp) {
        // Adds 0.5 before truncating so the value rounds: 27.5 px becomes 28.
        return (int) (dpToPx(dp) + 0.5f);
    }

    /**
     * 获取 - 屏幕密度(大小)
     */
    public static float getDensity() {
        // Resources.getSystem() ignores any density the app's own configuration overrides.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 获取 - DPI(每英寸像素点数)密度(大小)
     */
    public static int getDensityDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    /**
     * 获取 - App屏幕高度
     */
    public static int getDisplayHeight() {
        return getAppContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取 - App屏幕宽度
     */
    public static int getDisplayWidth() {
        return getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取 - 屏幕真实高度
     * - 全面屏获取方式
     */
    public static int getScreenRealHeight() {
        // Display.getRealSize includes the system bars, unlike getSize in getAppScreenHeight.
        WindowManager wm = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }

    /**
     * 获取 - 旋转角度
     */
    public static int getRotation(@NonNull Activity activity) {
        // Maps the Surface constants to degrees; any other value is treated as 0.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;

            case Surface.ROTATION_90:
                return 90;

            case Surface.ROTATION_180:
                return 180;

            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * 获取 - 屏幕真实宽度
     * 全面屏获取方式
     */
    public static int getScreenRealWidth() {
        // Width counterpart of getScreenRealHeight, also including the system bars.
        WindowManager wm = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.x;
    }

    /**
     * 获取 - 息屏时长
     */
    public static int getScreenOffTimeout() {
        // -123 reads as the failure value only because it cannot be a real timeout.
        int screenOffTime = -123; //时间单位：毫秒，读取失败时返回-123
        try {
            screenOffTime = Settings.System.getInt(getAppContext().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return screenOffTime;
    }

    /**
     * 获取 - 通知栏高度(状态栏高度)
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;

        Resources resources = context.getResources();
        // getIdentifier returns 0 when the name is not found, and the height then stays 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 判断当前是否进行了自动亮度调节
     */
    public static boolean isAutoBrightness(Activity activity) {
        boolean autoBrightness = false;
        try {
            // A missing setting leaves the result false.
            autoBrightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE)
                    == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return autoBrightness;
    }

    /**
     * 是否处于全屏(隐藏顶部通知栏)模式
     */
    public static boolean isFullScreen(@NonNull Activity activity) {
        // Masks out FLAG_FULLSCREEN from the window flags, so other flags do not affect the
        // answer.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * 是否为横屏
     */
    public static boolean isLandscape() {
        return getAppContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 是否为竖屏
     */
    public static boolean isPortrait() {
        return getAppContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 屏幕是否锁定
     */
    public static boolean isScreenLocked() {
        KeyguardManager km = (KeyguardManager) getAppContext().getSystemService(Context.KEYGUARD_SERVICE);
        if (km == null) {
            return false;
        }
        // Reports true while the keyguard restricts input, for example while the lock screen is
        // showing.
        return km.inKeyguardRestrictedInputMode();
    }

    /**
     * 转换 - px转dp（保留小数）
     */
    public static float pxToDpFloat(float px) {
        // Inverse of dpToPx: 27.5 px at density 2.75 gives 10 dp.
        return px / getAppContext().getResources().getDisplayMetrics().density;
    }

    /**
     * 转换 - px转dp（四舍五入）
     */
    public static int pxToDp(float px) {
        // Rounds to the nearest dp: at density 3, 46 px gives 15.33 + 0.5, which truncates to 15.
        return (int) (pxToDpFloat(px) + 0.5f);
    }

    /**
     * 转换 - px转sp
     */
    public static int pxToSp(int pxValue) {
        final float fontScale = getAppContext().getResources().getDisplayMetrics().scaledDensity;
        // Truncates, with no rounding: 40 px at font scale 3 gives 13.
        return (int) (pxValue / fontScale);
    }

    // ---------------
    //  辅助功能
    // ---------------

    /**
     * 设置 - 全面屏(隐藏顶部通知栏)
     */
    public static void setFullScreen(@NonNull Activity activity) {
        // Sets only the window flag; the system bars other than the status bar are not changed.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 设置 - 横屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public static void setLandscape(@NonNull Activity activity) {
        //固定为横屏，不跟随系统传感器转向
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 退出 - 全屏
     */
    public static void exitFullScreen(@NonNull Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 设置 - 竖屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public static void setPortrait(@NonNull Activity activity) {
        // Locks the orientation to portrait regardless of the device sensor.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 设置 - 全面屏反转(隐藏/打开顶部通知栏)
     */
    public static void toggleFullScreen(@NonNull Activity activity) {
        // Reads the current flag first, so each call switches to the other state.
        if (isFullScreen(activity)) {
            exitFullScreen(activity);
        } else {
            setFullScreen(activity);
        }
    }
}
