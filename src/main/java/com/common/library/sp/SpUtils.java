/*
 * Each static call builds a new SharedPreferencesHelper on the Context held by ComMain, and
 * nothing is cached between calls. ComMain.init must therefore run before any read or write.
 */
package com.common.library.sp;

import com.common.library.ComMain;

/**
 * describe：SharedPreferences 的静态读写，基于应用 Context 上的 SharedPreferencesHelper
 */
public class SpUtils {

    /**
     * This is package-private so that SpObjectUtils, in the same package, can use the same helper.
     */
    static SharedPreferencesHelper helper() {
        return new SharedPreferencesHelper(ComMain.getInstance().getContext());
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return helper().getBoolean(key, defValue);
    }

    public static boolean readBoolean(String key) {
        // A missing key reads as false.
        return getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        helper().putBoolean(key, value);
    }

    public static int getInt(String key, int defValue) {
        return helper().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        helper().putInt(key, value);
    }

    public static String getString(String key, String defValue) {
        return helper().getString(key, defValue);
    }

    public static String readString(String key) {
        // A missing key reads as the empty string passed here as the default.
        return getString(key, "");
    }

    public static void putString(String key, String value) {
        helper().putString(key, value);
    }
}
