/*
 * Shared settings for the RecyclerView spacing decorations. The constructor stores the spacings,
 * how many leading positions to offset by, the edge and header options and an optional solid-color
 * divider. Subclasses size each item's gaps in applyOffsets and paint the divider into those gaps
 * in drawDividers.
 */
package com.common.library.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 间隔线的基类，所有的其他间隔线都继承他。
 */
public abstract class  BaseSpacesItemDecoration {

    /**
     * Items whose view type equals this header type keep zero offsets unless decorateHeaders is
     * true.
     */
    final protected static int UN_DECORATE_TYPE = BaseQuickAdapter.HEADER_VIEW;    //如果item是该类型将会被忽略

    protected int horizontalSpacing;
    protected int verticalSpacing;
    /**
     * Subtracted from the adapter position by subclasses, so with leadingCount 1, position 1 is
     * treated as the first item.
     */
    protected int leadingCount;
    protected boolean includeEdge;   //是否在边缘也留出间隔
    protected boolean decorateHeaders;
    protected Drawable divider;


    public BaseSpacesItemDecoration(int horizontalSpacing, int verticalSpacing, int leadingCount, int dividerColor, boolean includeEdge, boolean decorateHeaders) {

        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.leadingCount = leadingCount;  //跳过item数目
        this.includeEdge = includeEdge;
        this.decorateHeaders = decorateHeaders;

        //颜色为0时不创建分割线，也就不绘制
        if (dividerColor != 0) {
            // Stays null for color 0, and every drawDividers implementation that draws returns
            // early on a null divider.
            divider = new ColorDrawable(dividerColor);
        }
    }

    /**
     * 让子类实现具体的计算item间隔的方式。
     */
    abstract void applyOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);

    abstract void drawDividers(Canvas c, RecyclerView parent, RecyclerView.State state);

}
