/*
 * Decides whether a click came too soon after an earlier one. Each method owns one static
 * timestamp, so calls to one method never affect another. All methods are synchronized on the
 * class, and each timestamp starts at 0, so the first call of each method passes.
 */
package com.common.library.utils;

/**
 * 重复点击过滤
 */

public class ClickFilter {
    private static long lastClickShort = 0;     // 上次点击时间 - 防止快速双击
    private static long lastClickMedium = 0;    // 上次点击时间 - 防止快速重复点击
    private static long lastClickVariable = 0;     // 上次点击时间 - 防止快速重复点击(可变)
    private static long lastClickVariableTwo = 0;  // 两者独立，不混合使用

    /**
     * Stamps the time on every call, blocked or not, so clicks that keep coming less than 1300 ms
     * apart all stay blocked until there is a pause of 1300 ms.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickMedium;
        if (timeD < 1300) {
            lastClickMedium = time;
            return true;
        }
        lastClickMedium = time;
        return false;
    }

    /**
     * Same rule as isFastClick, with the window in milliseconds given by the caller.
     */
    public static synchronized boolean isFastClickWithInterval(int interval) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickVariable;
        if (timeD < interval) {
            lastClickVariable = time;
            return true;
        }
        lastClickVariable = time;
        return false;
    }

    /**
     * A blocked click leaves the stamp alone, so the window counts from the last accepted click:
     * clicks at 0, 500 and 900 ms pass, block, pass.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickShort;
        if (timeD < 800) {
            return true;
        }
        lastClickShort = time;
        return false;
    }

    /**
     * Same rule as isFastDoubleClick, with the window in milliseconds given by the caller.
     */
    public static synchronized boolean isFastDoubleClickWithInterval(int interval) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickVariableTwo;
        if (timeD < interval) {
            return true;
        }
        lastClickVariableTwo = time;
        return false;
    }

}
