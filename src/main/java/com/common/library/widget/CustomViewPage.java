/*
 * A ViewPager that ignores touch: touchLocked starts true and nothing shown changes it, so the
 * pager neither intercepts nor handles touch events, its children still receive touches, and pages
 * change only through code.
 */
package com.common.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 重写的ViewPager类，设置触摸ViewPager中的View和滑动具体方法为无效
 */
public class CustomViewPage extends ViewPager {
    //是否锁定事件
    private boolean touchLocked = true;

    public CustomViewPage(@NonNull Context context) {
        super(context);
    }

    public CustomViewPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 用于判断是否拦截了某个事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves events with the children, so no swipe can start.
        return touchLocked ? false : super.onInterceptTouchEvent(ev);
    }

    /**
     * 触摸事件处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !touchLocked && super.onTouchEvent(event);
    }
}
