/*
 * Shows a short Toast on the Context held by ComMain, so ComMain.init must run first. show is an
 * alias of showToast.
 */
package com.common.library.utils;

import android.widget.Toast;

import com.common.library.ComMain;

/**
 * describe：短提示
 */
public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(ComMain.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg) {
        showToast(msg);
    }
}
