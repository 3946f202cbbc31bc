/*
 * Turns touch gestures into wheel motion: plain scroll events are consumed without action, and a
 * fling starts the shared scroller from Y 0 with the negated vertical velocity.
 */
package com.garvator.magicbean.view.city;

import android.view.GestureDetector;
import android.view.MotionEvent;

class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
    final WheelScroller wheelScroller;

    WheelGestureListener(WheelScroller wheelScroller) {
        this.wheelScroller = wheelScroller;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelScroller.lastScrollY = 0;
        final int maxY = 0x7FFFFFFF;
        final int minY = -maxY;
        wheelScroller.scroller.fling(0, wheelScroller.lastScrollY, 0, (int) -velocityY, 0, 0, minY, maxY);
        // WheelAnimationHandler justifies the wheel when a message with code 0 finds the scroller
        // finished.
        wheelScroller.setNextMessage(0);
        return true;
    }
}
