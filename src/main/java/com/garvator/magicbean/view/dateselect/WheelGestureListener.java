/*
 * Turns touch gestures into wheel scrolling. A down during scrolling stops the scroller and drops
 * pending messages. A drag scrolls by the negated vertical distance. A fling starts the scroller
 * from the wheel's absolute offset and schedules scroll message 0.
 */
package com.garvator.magicbean.view.dateselect;

import android.view.GestureDetector;
import android.view.MotionEvent;

class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {

    final WheelView wheelView;

    WheelGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (wheelView.isScrollingPerformed) {
            wheelView.scroller.forceFinished(true);
            wheelView.clearMessages();
            return true;
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {

        wheelView.startScrolling();
        // distanceY is the previous position minus the current one, so negating it makes a
        // downward drag a positive scroll.
        wheelView.doScroll((int) -distanceY);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {

        (wheelView).lastScrollY =(wheelView).currentItem * (wheelView).getItemHeight() + (wheelView).scrollingOffset;
        // Cyclic wheels may fling over the whole int range in both directions; otherwise the range
        // is 0 through itemsCount times item height. The velocity is halved and negated to match
        // the scroll direction.
        int maxY = (wheelView).isCyclic ? 0x7FFFFFFF : (wheelView).adapter.getItemsCount() * (wheelView).getItemHeight();
        int minY = (wheelView).isCyclic ? -maxY : 0;
        (wheelView).scroller.fling(0, (wheelView).lastScrollY, 0, (int) -velocityY / 2, 0, 0, minY, maxY);
        // 0: 滚动消息
        (wheelView).setNextMessage(0);
        return true;
    }
}
