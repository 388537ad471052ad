package com.sellenix.hotel.ui.preview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the picture preview, one zoomable picture a page.
 */
public class HackyViewPager extends ViewPager {
    /**
     * A plain ViewPager that adds no behaviour, only the constructors for code and for XML
     * inflation.
     */
    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
