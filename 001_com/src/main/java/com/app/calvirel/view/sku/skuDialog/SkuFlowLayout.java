/*
 * Lays children out left to right, wrapping to a new row when the next child plus its margins
 * would pass the width inside the padding. onMeasure measures each visible child, forces every
 * margin to 10, and sums row widths and heights to size itself. onLayout then rebuilds the same
 * rows from the measured sizes into the shared row lists and positions each row according to
 * alignment. onLayout depends on a measure pass having run first, since it reads the measured
 * sizes and the margins onMeasure set.
 */
package com.app.calvirel.view.sku.skuDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SkuFlowLayout extends ViewGroup {
    public static final String TAG = "FlowLayout";

    public static final int ALIGN_NONE = -1;
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_RIGHT = 1;
    /**
     * Defaults to 0, which is ALIGN_LEFT.
     */
    public int alignment;

    /**
     * Rebuilt on each onLayout; rows, rowHeights and rowWidths share indexes, and the stored
     * heights and widths include child margins.
     */
    public List<List<View>> rows = new ArrayList<>();
    public List<Integer> rowHeights = new ArrayList<>();
    public List<Integer> rowWidths = new ArrayList<>();
    public List<View> currentRow = new ArrayList<>();

    public SkuFlowLayout(Context context) {
        this(context, null);
    }

    public SkuFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkuFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * All three factories return MarginLayoutParams, which the casts in onMeasure and onLayout
     * require.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams lp) {
        return new MarginLayoutParams(lp);
    }

    /**
     * 摆放childView
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        // The row lists are fields, so they must be emptied here or rows from earlier layout
        // passes would be placed again.
        rows.clear();
        rowHeights.clear();
        rowWidths.clear();
        currentRow.clear();
        int width = r - l;
        int rowWidth = 0;
        int rowHeight = 0;

        // traverse children to find different rows
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {

                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                // Wraps when the child with its margins passes the space inside the padding. For
                // example, width 500 with padding 20 on each side leaves 460; a row already 300
                // wide plus a 150-wide child with 10 + 10 margins gives 470, so the child starts a
                // new row. A child too wide even for an empty row first closes that empty row with
                // zero width and height.
                if((rowWidth + childWidth + lp.leftMargin + lp.rightMargin) > (width - getPaddingLeft() - getPaddingRight())){
                    // new row
                    rowHeights.add(rowHeight);
                    rows.add(currentRow);
                    rowWidths.add(rowWidth);
                    rowWidth = 0;
                    rowHeight = lp.topMargin + childHeight + lp.bottomMargin;
                    currentRow = new ArrayList<>();
                }
                rowWidth += childWidth +  + lp.leftMargin + lp.rightMargin;
                rowHeight = Math.max(rowHeight, childHeight + lp.topMargin + lp.bottomMargin);
                currentRow.add(child);
            }
        }

        // Flushes the last row, which the loop never closes; with no visible children this is a
        // single empty row.
        rowHeights.add(rowHeight);
        rowWidths.add(rowWidth);
        rows.add(currentRow);

        //前置初始left和top
        int left = getPaddingLeft();
        int top = getPaddingTop();

        int rowCount = rows.size();
        for(int i = 0; i < rowCount; i++){
            currentRow= rows.get(i);
            rowHeight = rowHeights.get(i);
            rowWidth = rowWidths.get(i);

            // adjust left position according to alignment
            switch (alignment) {
                case ALIGN_LEFT:
                    left = getPaddingLeft();
                    break;
                case ALIGN_RIGHT:
                    // Right-aligns by shifting left by the unused width. For example, width 500,
                    // row 300 and right padding 20 give left 180.
                    left = width - rowWidth - getPaddingRight();
                    break;
                case ALIGN_NONE:
                    left = getPaddingLeft();
                    break;
                default:
                    break;
            }

            //摆放时排布，和测量无关
            for(int j = 0;j < currentRow.size();j++){
                View child = currentRow.get(j);
                if(child.getVisibility() != GONE){
                    MarginLayoutParams lp = (MarginLayoutParams) child
                            .getLayoutParams();
                    // Each child sits inside its margins, and left then advances past its full
                    // width and margins, matching how rowWidth was summed.
                    int lc = left + lp.leftMargin;
                    int tc = top + lp.topMargin;
                    int rc = lc + child.getMeasuredWidth();
                    int bc = tc + child.getMeasuredHeight();
                    child.layout(lc, tc, rc, bc);
                    left += child.getMeasuredWidth() + lp.leftMargin
                            + lp.rightMargin;
                }
            }
            // Rows stack by their full height, top and bottom margins included.
            top += rowHeight;
        }

    }

    /**
     * 通过传过来的参数去测量childView和自己
     *
     * @param widthMeasureSpec  父View 传过来的 （宽度和模式）
     * @param heightMeasureSpec 父View 传过来的 （高度和模式）
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 父View传过来的宽高大小
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        // 父View传过来的宽高模式
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;

        int rowWidth = 0;
        int rowHeight = 0;

        // traverse children to find different rows
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // A GONE last child still has to flush the row being built, or the final row would be
            // left out of the totals.
            if (child.getVisibility() == GONE) {
                if (i == childCount - 1) {
                    width = Math.max(rowWidth, width);
                    height += rowHeight;
                }
                continue;
            }
            // measureChild subtracts only this view's padding from the specs, not the child's
            // margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            // Every child's margins are forced to 10 pixels here, replacing any set in XML;
            // onLayout reads these values, so it must follow a measure pass.
            lp.leftMargin = 10;
            lp.rightMargin = 10;
            lp.topMargin = 10;
            lp.bottomMargin = 10;
            int childWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;

            // Same wrap test as onLayout but against the spec width; when rowWidth is 0, a
            // too-wide child just starts the row and the empty one adds nothing.
            if (rowWidth + childWidth > widthSpecSize - getPaddingLeft() - getPaddingRight()) {
                // new row
                width = Math.max(width, rowWidth);
                height += rowHeight;
                rowWidth = childWidth;
                rowHeight = childHeight;
            } else { //pack to the same row
                rowWidth += childWidth;
                rowHeight = Math.max(rowHeight, childHeight);
            }
            if (i == childCount - 1) {
                width = Math.max(rowWidth, width);
                height += rowHeight;
            }

        }

        // Padding is added only when the size is not fixed. For example, AT_MOST 600 with a widest
        // row of 400 and padding 16 on each side measures 432, while EXACTLY 600 measures 600.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            width = width + getPaddingLeft() + getPaddingRight();
        }
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            height = height + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(widthSpecMode == MeasureSpec.EXACTLY ? widthSpecSize
                : width,
                heightSpecMode == MeasureSpec.EXACTLY ? heightSpecSize
                        : height);
    }
}
