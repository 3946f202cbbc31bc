/*
 * Draws a list of child views stacked vertically inside one plain View, with an optional divider
 * after each. The children are never added to the view hierarchy. They are kept in a list,
 * positioned by hand, and painted in dispatchDraw, which moves the canvas down by each child's
 * measured height plus the divider height. Only measured sizes are used, so callers must measure
 * each child before adding it.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 堆叠子视图显示，该类只管布局，而不管子视图的逻辑
 */
class StackedViewGroup extends View {

    /** 分割线 */
    private Drawable divider;

    private int dividerWidth;

    private int dividerHeight;

    /** 所有的子View */
    private List<View> children = new ArrayList<View>();

    public StackedViewGroup(Context context) {
       super(context);
    }

    public void setDivider(Drawable divider, int width, int height) {
        // A null drawable is ignored and leaves any earlier divider in place.
        if (divider == null) {
            return;
        }
        this.divider = divider;
        this.dividerWidth = width;
        this.dividerHeight = height;
        this.divider.setBounds(0, 0, width, height);
    }

    public void addChildView(View view) {
        // Uses the group's current width, which is 0 before this view has been laid out; onLayout
        // later sets new bounds.
        view.layout(0, 0, getWidth(), view.getMeasuredHeight());
        children.add(view);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int index = 0, len = children.size(); index < len; ++index) {
            View view = children.get(index);
            // Every child gets the same origin, and vertical stacking happens only through canvas
            // translation in dispatchDraw.
            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        }
    }

    public void clearChildren() {
        children.clear();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        canvas.save();
        if (divider != null) {
            divider.setBounds(0, 0, dividerWidth, dividerHeight);
        }
        for (int index = 0, len = children.size(); index < len; ++index) {
            View view = children.get(index);
            canvas.save();
            // Clips to the group width and the child's height, so a child can't paint into the
            // next slot.
            canvas.clipRect(0, 0, getWidth(), view.getMeasuredHeight());
            view.draw(canvas);
            canvas.restore();
            if (divider != null) {
                // The divider is drawn at the child's own origin, over its top. Example: children
                // 40 and 60 tall with a 2-pixel divider start at y 0 and 42.
                divider.draw(canvas);
                canvas.translate(0, dividerHeight);
            }
            canvas.translate(0, view.getMeasuredHeight());
        }
        canvas.restore();
    }
}
