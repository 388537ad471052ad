package com.common.library.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 支持多种布局的间隔线
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int     horizontalSpacing;
    private int     verticalSpacing;
    private int     dividerColor;
    private int     leadingCount;
    private boolean includeEdge;
    private boolean decorateHeaders;

    private BaseSpacesItemDecoration delegate; //当且仅当第一次调用时创建，后面都是直接调用委托方法。

    /**
     * @param horizontalSpacing the space between each column
     * @param verticalSpacing   the space between each row
     * @param includeEdge       whether should apply edge spacing
     */
    public SpacesItemDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this(horizontalSpacing, verticalSpacing, 0, includeEdge, false);
    }

    /**
     * @param horizontalSpacing the space between each column
     * @param verticalSpacing   the space between each row
     * @param leadingCount      number of leading items the positions are offset by
     * @param includeEdge       whether should apply edge spacing
     * @param decorateHeaders   whether should apply to headers
     */
    public SpacesItemDecoration(int horizontalSpacing, int verticalSpacing, int leadingCount, boolean includeEdge, boolean decorateHeaders) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
        this.leadingCount = leadingCount;
        // dividerColor stays 0 here, so delegates built through this constructor never draw a
        // divider.
        this.decorateHeaders = decorateHeaders;
    }

    /**
     * @param horizontalSpacing the space between each column
     * @param verticalSpacing   the space between each row
     * @param leadingCount      number of leading items the positions are offset by
     * @param dividerColor      the color of gap
     * @param includeEdge       whether should apply edge spacing
     * @param decorateHeaders   whether should apply to headers
     */
    public SpacesItemDecoration(int horizontalSpacing, int verticalSpacing, int leadingCount, int dividerColor, boolean includeEdge, boolean decorateHeaders) {
        this(horizontalSpacing, verticalSpacing, leadingCount, includeEdge, decorateHeaders);
        // Set after the chained constructor. This works because the delegate reads the fields only
        // when it is created lazily.
        this.dividerColor = dividerColor;
    }



    /**
     * Runs once, on the first offset or draw call, and the result is kept, so a layout manager
     * swapped in later keeps the old delegate. Any manager that is neither grid nor staggered,
     * including none, gets the linear delegate.
     */
    private BaseSpacesItemDecoration createDecoration(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return new GridSpacesItemDecoration(horizontalSpacing, verticalSpacing, leadingCount, dividerColor, includeEdge, decorateHeaders);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return new StaggeredSpacesItemDecoration(horizontalSpacing, verticalSpacing, leadingCount, dividerColor, includeEdge, decorateHeaders);
        } else {
            return new LinearSpacesItemDecoration(horizontalSpacing, verticalSpacing, leadingCount, dividerColor, includeEdge, decorateHeaders);
        }
    }

    /**
     * Retrieve any offsets for the given {@code item}. Each field of <code>outRect</code> specifies
     * the number of pixels that the item view should be inset by, similar to padding or margin.
     *
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (delegate == null) {
            delegate = createDecoration(parent.getLayoutManager());
        }
        // Sides the delegate leaves alone stay at zero, because RecyclerView clears outRect before
        // each call.
        delegate.applyOffsets(outRect, view, parent, state);
    }

    /**
     * Draw any appropriate decorations into the Canvas supplied to the RecyclerView.
     * Any content drawn by this method will be drawn before the item views are drawn,
     * and will thus appear underneath the views.
     *
     * @param c      Canvas to draw into
     * @param parent RecyclerView this ItemDecoration is drawing into
     * @param state  The current state of RecyclerView
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (delegate == null) {
            delegate = createDecoration(parent.getLayoutManager());
        }
        delegate.drawDividers(c, parent, state);

        // Dividers drawn in onDraw sit under the item views, so they show only through the gaps
        // made by the offsets.
        super.onDraw(c, parent, state);
    }

}
