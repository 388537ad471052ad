/*
 * Computes item insets and paints dividers for a RecyclerView laid out by a LinearLayoutManager,
 * which both methods cast to. applyOffsets puts the spacing between consecutive items along the
 * scroll axis and, with edges on, around every outer side as well. drawDividers then fills the gap
 * after each visible child except the last with the divider color, placing each strip from the
 * decoration sizes that the offsets produced.
 */
package com.common.library.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacesItemDecoration extends BaseSpacesItemDecoration {




    public LinearSpacesItemDecoration(int horizontalSpacing, int verticalSpacing, int leadingCount, int dividerColor, boolean includeEdge) {
        this(horizontalSpacing, verticalSpacing, leadingCount, dividerColor, includeEdge, false);
    }

    public LinearSpacesItemDecoration(int horizontalSpacing, int verticalSpacing, int leadingCount, int dividerColor, boolean includeEdge, boolean decorateHeaders) {
        super(horizontalSpacing, verticalSpacing,leadingCount, dividerColor,includeEdge, decorateHeaders);
    }

    @Override
    public void applyOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Header-type items keep zero offsets unless headers are decorated.
        if (decorateHeaders == false && parent.getAdapter().getItemViewType(position) == UN_DECORATE_TYPE) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {

            if (includeEdge) {
                // With edges and leadingCount 0, position 0 gets top and bottom spacing while
                // later positions get only bottom, so consecutive items are one gap apart and the
                // list is padded on every side.
                if (position - leadingCount < 1) {
                    outRect.top = verticalSpacing;
                }
                outRect.bottom = verticalSpacing;
                outRect.left = horizontalSpacing;
                outRect.right = horizontalSpacing;
            } else {
                // Without edges, every item after the first gets top spacing only, leaving the
                // outer edges flush.
                if (position - leadingCount >= 1) {
                    outRect.top = verticalSpacing;
                }
            }

        } else {

            // Horizontal orientation mirrors the vertical rules: leading spacing goes on the left
            // of the first item, and with edges top and bottom are padded as well.
            if (includeEdge) {
                if (position - leadingCount < 1) {
                    outRect.left = horizontalSpacing;
                }
                outRect.right = horizontalSpacing;
                outRect.top = verticalSpacing;
                outRect.bottom = verticalSpacing;
            } else {
                if (position - leadingCount >= 1) {
                    outRect.left = horizontalSpacing;
                }
            }
        }

    }

    @Override
    public void drawDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        float paddingEdge;
        int left, top, right, bottom;

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Nothing is drawn when no divider color was given or no children are laid out.
        if (divider == null || layoutManager.getChildCount() == 0) {
            return;
        }

        int childCount = parent.getChildCount();
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {

            // Stops before the last visible child, so no line follows the last item on screen.
            for (int i = 0; i < childCount - 1; i++) {
                //获得RecyclerView中的view
                View view = parent.getChildAt(i);

                // Int arithmetic halves before conversion to float; when the view's top decoration
                // equals verticalSpacing it gives (s+1-s)/2 = 0, so the line starts exactly at the
                // view's bottom and covers the gap.
                paddingEdge = (layoutManager.getTopDecorationHeight(view) + 1 - verticalSpacing) / 2;
                // The line spans the width inset by the left decoration on both sides, which
                // matches the items' side padding when edges are on.
                left = layoutManager.getLeftDecorationWidth(view);
                right = parent.getWidth() - layoutManager.getLeftDecorationWidth(view);
                top = (int) (view.getBottom() + paddingEdge);
                bottom = top + verticalSpacing;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

        } else {
            for (int i = 0; i < childCount - 1; i++) {
                //获得RecyclerView中的view
                View view = parent.getChildAt(i);

                // Same computation along the horizontal axis: when the left decoration equals
                // horizontalSpacing, the line starts at the view's right side and is
                // horizontalSpacing wide.
                paddingEdge = (layoutManager.getLeftDecorationWidth(view) + 1 - horizontalSpacing) / 2;
                left = (int) (view.getRight() + paddingEdge);
                right = left + horizontalSpacing;
                top = layoutManager.getTopDecorationHeight(view);
                bottom = parent.getHeight() - layoutManager.getTopDecorationHeight(view);
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }


}
