package com.zhihu.matisse.filter;

/**
 * Stand-in for Matisse's item filter base (Matisse is not served); the app's filters extend it.
 * Android's document picker, which the stand-in hands the picking to, offers no item to filter.
 */
public abstract class Filter {
}
