/*
 * Container tied to a grid that sizes and positions itself to the grid's content area. Measuring
 * removes the grid's horizontal padding from the width, and layout shifts the view sideways to the
 * grid's left padding plus its own.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 按网格内边距调整位置和宽度的容器
 */
class GridHeaderPaddingLayout extends FrameLayout {
    final GridViewWithHeaderAndFooter grid;

    public GridHeaderPaddingLayout(GridViewWithHeaderAndFooter grid, Context context) {
        super(context);
        this.grid = grid;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Example: grid left padding 10 and own left padding 4 give 14; if laid out at left 0, the
        // view is offset by 14.
        int requiredLeft = grid.getPaddingLeft() + getPaddingLeft();
        if (requiredLeft != left) {
            offsetLeftAndRight(requiredLeft - left);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = grid.getMeasuredWidth() - grid.getPaddingLeft() - grid.getPaddingRight();
        // Keeps the parent's measure mode and replaces only the size; for example, grid width 500
        // with paddings 10 and 10 measures at 480.
        int requiredWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec));
        super.onMeasure(requiredWidthMeasureSpec, heightMeasureSpec);
    }
}
