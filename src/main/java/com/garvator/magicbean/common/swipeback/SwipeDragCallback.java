/*
 * Steers ViewDragHelper for SwipeBackLayout: an edge drag captures the content view, each move is
 * stored in contentLeft, and release and state changes go back to the layout to settle or finish.
 */
package com.garvator.magicbean.common.swipeback;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

/**
 * Only edge drags capture the content; it moves horizontally between 0 and its own width.
 */
class SwipeDragCallback extends ViewDragHelper.Callback {

    final SwipeBackLayout layout;

    SwipeDragCallback(SwipeBackLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Touches away from the edge never capture; capture comes only from onEdgeDragStarted.
        return false;
    }

    @Override
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        if (layout.enableGesture && layout.contentView != null) {
            layout.dragHelper.captureChildView(layout.contentView, pointerId);
        }
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // 1 when edgeFlags includes EDGE_LEFT, otherwise 0.
        return layout.edgeFlags & SwipeBackLayout.EDGE_LEFT;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // With a width of 1080, a left of -20 becomes 0 and a left of 1200 becomes 1080.
        return Math.min(child.getWidth(), Math.max(left, 0));
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        // onLayout reapplies this offset, and the release and idle checks read it.
        layout.contentLeft = left;
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        layout.onContentReleased(releasedChild, xvel);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        layout.onDragStateChanged(state);
    }
}
