/*
 * Computes item insets for a RecyclerView laid out by a StaggeredGridLayoutManager, which
 * applyOffsets casts to. countSpanGroups determines whether an item falls in the first group, and
 * only that group gets leading spacing. Every item gets trailing spacing, and the cross-axis
 * spacing is split by span index with the same formula as the grid's edge case. drawDividers
 * paints nothing, so a divider color has no visible effect with this layout.
 */
package com.common.library.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredSpacesItemDecoration extends BaseSpacesItemDecoration {


    public StaggeredSpacesItemDecoration(int horizontalSpacing, int verticalSpacing, int leadingCount, int dividerColor, boolean includeEdge) {
        this(horizontalSpacing, verticalSpacing, leadingCount, dividerColor, includeEdge, false);
    }


    public StaggeredSpacesItemDecoration(int horizontalSpacing, int verticalSpacing, int leadingCount, int dividerColor, boolean includeEdge, boolean decorateHeaders) {
        super(horizontalSpacing, verticalSpacing, leadingCount, dividerColor, includeEdge, decorateHeaders);
    }

    @Override
    void applyOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Header-type items keep zero offsets unless headers are decorated.
        if (!decorateHeaders && parent.getAdapter().getItemViewType(position) == UN_DECORATE_TYPE)
            return;

        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

        int columnNum = layoutManager.getSpanCount();
        // A full-span item counts as all columns wide and any other item as one; countSpanGroups
        // applies this width to every earlier position too.
        int spanSize = lp.isFullSpan() ? layoutManager.getSpanCount() : 1;

        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {

            // Only the first group gets top spacing, while every item gets bottom spacing, so rows
            // are one gap apart and the outer edges are padded.
            if (countSpanGroups(position - leadingCount, columnNum, spanSize) == 0) {
                //只有第一组设置
                outRect.top = verticalSpacing;
            }

            outRect.bottom = verticalSpacing;

            if (lp.isFullSpan()) {
                outRect.left = horizontalSpacing;
                outRect.right = horizontalSpacing;
            } else {
                // With 2 columns and spacing 20, span index 0 gets left 20 and right 10, and index
                // 1 gets left 10 and right 20, so the middle gap is 20.
                outRect.left = (int) ((float) (columnNum - lp.getSpanIndex()) / columnNum * horizontalSpacing);
                outRect.right = (int) ((float) horizontalSpacing * (columnNum + 1) / columnNum - outRect.left);

            }

        } else {

            if (countSpanGroups(position - leadingCount, columnNum, spanSize) == 0) {
                //只有第一组设置
                outRect.left = horizontalSpacing;
            }

            outRect.right = horizontalSpacing;

            if (lp.isFullSpan()) {
                outRect.top = verticalSpacing;
                outRect.bottom = verticalSpacing;
            } else {
                // The same split applied to top and bottom for horizontal scrolling.
                outRect.top = (int) ((float) (columnNum - lp.getSpanIndex()) / columnNum * verticalSpacing);
                outRect.bottom = (int) ((float) verticalSpacing * (columnNum + 1) / columnNum - outRect.top);

            }
        }
    }

    /**
     * Intentionally draws nothing; only the offsets apply for this layout.
     */
    @Override
    void drawDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }

    /**
     * count duplicate groups of span layout
     */
    public int countSpanGroups(int position, int columnNum, int spanSize) {
        // Lays out position items of width spanSize and counts each finished row; an item that
        // would overflow a row closes it and starts the next one. With columnNum 3, spanSize 1 and
        // position 3, start reaches 3 after three items, so count becomes 1 and the result is
        // group 1.
        int start = 0;
        int count = 0;
        for (int i = 0; i < position; i++) {
            start += spanSize;
            if (start == columnNum) {
                count++;
                start = 0;
            } else if (start > columnNum) {
                count++;
                start = spanSize;
            }
        }

        // Counts one more row when the current item does not fit into what is left; e.g. position
        // 2 with columnNum 3 ends at start 2, and 2+1 is not above 3, so the item stays in group
        // 0.
        if (start + spanSize > columnNum) {
            count++;
        }

        return count;
    }


}
