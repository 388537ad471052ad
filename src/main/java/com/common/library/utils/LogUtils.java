/*
 * Debug logging gated on ComMain.isDebug, so nothing is written until setDebug(true) has been
 * called.
 */
package com.common.library.utils;

import android.util.Log;

import com.common.library.ComMain;

/**
 * describe：只在调试时输出的日志
 */
public class LogUtils {
    private static final String TAG = "ComMain";

    public static void d(String tag, String msg) {
        if (ComMain.isDebug()) {
            Log.d(tag, msg);
        }
    }

    public static void log(String msg) {
        // Always uses the fixed tag ComMain.
        d(TAG, msg);
    }
}
