/*
 * Holds the application Context and a debug flag for the whole process. The library's logging,
 * toasts and preferences read them, and getContext returns null until init has run.
 */
package com.common.library;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * describe：公共库的入口，保存应用的 Context 与调试开关
 */
public class ComMain {
    @SuppressLint("StaticFieldLeak")
    private static final ComMain instance = new ComMain();
    private static boolean debug;
    private Context context;

    public static ComMain getInstance() {
        return instance;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public void init(Context context) {
        // Stores the application Context rather than the one passed in, so an Activity passed here
        // is not held by this field.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
