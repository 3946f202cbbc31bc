/*
 * Reports a scroll step as handled only when it moves more horizontally than vertically: dx 12
 * with dy 5 gives true, dx 3 with dy 8 gives false.
 */
package com.garvator.magicbean.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 仅当水平滑动距离大于垂直距离时处理滚动
 */
class HScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CustomHScrollView scrollView;

    HScrollGestureListener(CustomHScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return (Math.abs(distanceX) > Math.abs(distanceY));
    }

}
