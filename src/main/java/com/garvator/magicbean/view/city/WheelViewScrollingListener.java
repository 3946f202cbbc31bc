/*
 * Applies scroller callbacks to the WheelView. On start it marks scrolling and notifies listeners,
 * and on each step it shifts the wheel. On finish it notifies the end, resets the offset and
 * redraws.
 */
package com.garvator.magicbean.view.city;

class WheelViewScrollingListener implements WheelScroller.ScrollingListener{
    final WheelView wheelView;

    WheelViewScrollingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void onStarted() {
        wheelView.isScrollingPerformed = true;
        wheelView.notifyScrollingListenersAboutStart();
    }

    @Override
    public void onScroll(int distance) {
        wheelView.doScroll(distance);
        int height = wheelView.getHeight();
        // Offsets beyond the view height in either direction are clamped to plus or minus the
        // height, and the scroller is stopped; e.g. height 300 and offset 320 become 300.
        if (wheelView.scrollingOffset > height) {
            wheelView.scrollingOffset = height;
            wheelView.scroller.stopScrolling();
        } else if (wheelView.scrollingOffset < -height) {
            wheelView.scrollingOffset = -height;
            wheelView.scroller.stopScrolling();
        }
    }

    @Override
    public void onFinished() {
        // The flag makes the end notification fire once per start.
        if (wheelView.isScrollingPerformed) {
            wheelView.notifyScrollingListenersAboutEnd();
            wheelView.isScrollingPerformed = false;
        }
        wheelView.scrollingOffset = 0;
        wheelView.invalidate();
    }

    @Override
    public void onJustify() {
        if (Math.abs(wheelView.scrollingOffset) > 1) {
            wheelView.scroller.scroll(wheelView.scrollingOffset, 0);
        }
    }
}
