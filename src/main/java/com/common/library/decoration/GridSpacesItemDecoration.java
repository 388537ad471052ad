/*
 * Computes item insets and paints divider lines for a RecyclerView laid out by a
 * GridLayoutManager; both methods cast the layout manager, so it must be one. applyOffsets uses
 * the position shifted by leadingCount, together with the span index, to decide which items get
 * leading-edge spacing and how the spacing across a row is split, so that cells end up equally
 * wide. drawDividers then walks the visible children and fills the gaps between rows and between
 * cells with the divider, sizing its rectangles from the decoration widths that applyOffsets
 * produced.
 */
package com.common.library.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacesItemDecoration extends BaseSpacesItemDecoration {


    public GridSpacesItemDecoration(int horizontalSpacing, int verticalSpacing, int leadingCount, int dividerColor, boolean includeEdge) {
        this(horizontalSpacing, verticalSpacing, leadingCount, dividerColor, includeEdge, false);
    }

    public GridSpacesItemDecoration(int horizontalSpacing, int verticalSpacing, int leadingCount, int dividerColor, boolean includeEdge, boolean decorateHeaders) {
        super(horizontalSpacing, verticalSpacing, leadingCount, dividerColor, includeEdge, decorateHeaders);
    }

    @Override
    public void applyOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Header-type items keep an all-zero rect unless headers are decorated.
        if (decorateHeaders == false && parent.getAdapter().getItemViewType(position) == UN_DECORATE_TYPE)
            return;

        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = layoutManager.getSpanCount();// 单行或单列个数
        // Column within the row, e.g. spanCount 3, leadingCount 1, position 5 gives (5-1)%3 = 1;
        // it is used only in the no-edge split and assumes every earlier item spans one cell.
        int column = (position - leadingCount) % spanCount;

        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            // With edges, items in the first row also get top spacing and every item gets bottom
            // spacing, so the outer edges and each row boundary get one gap. Without edges, only
            // later rows get top spacing, which leaves gaps strictly between rows.
            if (includeEdge) {
                if (position - leadingCount < spanCount) {
                    outRect.top = verticalSpacing;
                }
                outRect.bottom = verticalSpacing;
            } else {
                if (position - leadingCount >= spanCount) {
                    outRect.top = verticalSpacing;
                }
            }

            // A full-width item gets the whole spacing on both sides when edges are on, and no
            // side inset otherwise.
            if (lp.getSpanSize() == spanCount) {
                if (includeEdge) {
                    outRect.left = horizontalSpacing;
                    outRect.right = horizontalSpacing;
                }
            } else {

                if (includeEdge) {
                    // With spanCount 3 and spacing 30, span indexes 0, 1 and 2 get left 30, 20, 10
                    // and right 10, 20, 30. Every cell loses 40, and adjacent gaps add up to 30
                    // (10+20 and 20+10).
                    outRect.left = (int) ((float) (spanCount - lp.getSpanIndex()) / spanCount * horizontalSpacing);
                    outRect.right = (int) ((float) horizontalSpacing * (spanCount + 1) / spanCount - outRect.left);
                } else {
                    // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left 0, 10, 20 and
                    // right 20, 10, 0. Every cell loses 20, inner gaps are 30 and the outer sides
                    // stay flush.
                    outRect.left = column * horizontalSpacing / spanCount;
                    outRect.right = (spanCount - 1 - column) * horizontalSpacing / spanCount;
                }
            }
        } else {

            // Horizontal orientation mirrors the vertical rules with the axes swapped: leading
            // spacing goes on the left of the first group, trailing spacing on the right, and the
            // split across the span goes to top and bottom.
            if (includeEdge) {
                if (position - leadingCount < spanCount) {
                    outRect.left = horizontalSpacing;
                }
                outRect.right = horizontalSpacing;
            } else {
                if (position - leadingCount >= spanCount) {
                    outRect.left = horizontalSpacing;
                }
            }

            if (lp.getSpanSize() == spanCount) {
                if (includeEdge) {
                    outRect.top = verticalSpacing;
                    outRect.bottom = verticalSpacing;
                }
            } else {

                if (includeEdge) {
                    outRect.top = (int) ((float) (spanCount - lp.getSpanIndex()) / spanCount * verticalSpacing);
                    outRect.bottom = (int) ((float) verticalSpacing * (spanCount + 1) / spanCount - outRect.top);
                } else {
                    outRect.top = column * verticalSpacing / spanCount;
                    outRect.bottom = (spanCount - 1 - column) * verticalSpacing / spanCount;
                }
            }
        }
    }

    @Override
    public void drawDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup spanTool = layoutManager.getSpanSizeLookup();

        // Nothing is drawn when no divider color was given or no children are laid out.
        if (divider == null || layoutManager.getChildCount() == 0) {
            return;
        }

        int spanCount = layoutManager.getSpanCount();
        float edge;
        int  left, top, right, bottom;
        int  itemSpanSize, spanIndex;
        boolean firstGroup;     // 第一组(紧挨着header的那一组)
        boolean endlessItem;    // 是否是一行中的最后一个元素

        int childCount = parent.getChildCount();


        //采用逐个遍历的方式，防止布局错乱问题。不能简单每8个设置一个间隔，因为item组之间有间隔。如果用i/8只能绘制出左右边的的间隔线。
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            for (int i = 0; i < childCount; i++) {

                View child = parent.getChildAt(i);
                // The summed side decoration is scaled by spanCount/(spanCount+1), reduced by the
                // spacing and halved. With spanCount 3, spacing 30 and edges on, cell 0 has 40 in
                // total, giving (30+1-30)/2 = 0.5.
                edge = ((float) (layoutManager.getLeftDecorationWidth(child) + layoutManager.getRightDecorationWidth(child)) * spanCount / (spanCount + 1) + 1 - horizontalSpacing) / 2;
                // The sum is in int arithmetic, so the halving truncates before conversion to
                // float; when the bottom decoration equals verticalSpacing the result is (s+1-s)/2
                // = 0.
                float edgeV = (layoutManager.getBottomDecorationHeight(child) + 1 - verticalSpacing) / 2;

                // Span size, span index and group come from the SpanSizeLookup by adapter
                // position, so they follow the adapter's layout, not the child's index among the
                // visible views.
                itemSpanSize = spanTool.getSpanSize(parent.getChildAdapterPosition(child));
                spanIndex = spanTool.getSpanIndex(parent.getChildAdapterPosition(child), layoutManager.getSpanCount());  //获取每行的布局索引，左(0)中右这样子
                firstGroup = layoutManager.getSpanSizeLookup().getSpanGroupIndex(parent.getChildAdapterPosition(child), spanCount) == 0;

                // One horizontal line per row, drawn from the row's first cell across the parent
                // width inset by the left decoration, in the gap just above that row; the first
                // group has no line above it.
                if (!firstGroup && spanIndex == 0) {
                    left = layoutManager.getLeftDecorationWidth(child);
                    right = parent.getWidth() - (layoutManager.getLeftDecorationWidth(child));
                    top = (int) (child.getTop() - edgeV) - verticalSpacing;
                    bottom = top + verticalSpacing;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
                //不是一行中最后一个元素时，在它右侧绘制竖分割线
                endlessItem = itemSpanSize + spanIndex == spanCount;
                // A cell ends its row when span index plus span size equals spanCount, e.g. index
                // 1 with size 2 in a 3-span grid; such cells get no vertical line on their right.
                if (!endlessItem) {
                    // In the first group the line starts at the cell top, because no row gap lies
                    // above it; later rows extend it upward by edgeV, and it always extends edgeV
                    // below the cell bottom.
                    top = firstGroup ? child.getTop() : (int) (child.getTop() - edgeV);
                    left = (int) (child.getRight() + edge);
                    right = left + horizontalSpacing;
                    bottom = (int) (child.getBottom() + edgeV);
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        } else {
            // In horizontal orientation, lines between groups are vertical and drawn left of each
            // group's first cell, while lines between cells are horizontal and drawn below the
            // cell.
            for (int i = 0; i < childCount; i++) {

                View child = parent.getChildAt(i);
                // Int arithmetic as in the vertical case: when the right decoration equals
                // horizontalSpacing, edge is 0.
                edge = (layoutManager.getRightDecorationWidth(child) + 1 - horizontalSpacing) / 2;
                float beside = ((float) (layoutManager.getTopDecorationHeight(child) + layoutManager.getBottomDecorationHeight(child)) * spanCount / (spanCount + 1) - verticalSpacing) / 2;

                itemSpanSize = spanTool.getSpanSize(parent.getChildAdapterPosition(child));
                spanIndex = spanTool.getSpanIndex(parent.getChildAdapterPosition(child), layoutManager.getSpanCount());  //获取每行的布局索引，左(0)中右这样子
                firstGroup = layoutManager.getSpanSizeLookup().getSpanGroupIndex(parent.getChildAdapterPosition(child), spanCount) == 0;


                if (!firstGroup && spanIndex == 0) {
                    top = layoutManager.getRightDecorationWidth(child);
                    bottom = parent.getHeight() - layoutManager.getTopDecorationHeight(child);
                    left = (int) (child.getLeft() - edge) - horizontalSpacing;
                    right = left + horizontalSpacing;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
                //不是一列中最后一个元素时，在它下方绘制分割线
                endlessItem = itemSpanSize + spanIndex == spanCount;
                if (!endlessItem) {
                    top = firstGroup ? child.getLeft() : (int) (child.getLeft() - edge);
                    bottom = (int) (child.getRight() + beside);
                    left = (int) (child.getBottom() + edge);
                    right = left + verticalSpacing;
                    // setBounds takes (left, top, right, bottom), so here the variable named top
                    // supplies the left x, left supplies the top y, bottom supplies the right x
                    // and right supplies the bottom y.
                    divider.setBounds(top, left, bottom, right);
                    divider.draw(c);
                }
            }
        }

    }


}
