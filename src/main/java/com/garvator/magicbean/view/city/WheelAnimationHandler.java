/*
 * Runs one wheel scroll animation step per message. Each step advances the shared scroller and
 * reports the movement since the previous step to the scrolling listener, until the scroller
 * finishes.
 */
package com.garvator.magicbean.view.city;

import android.os.Handler;
import android.os.Message;

class WheelAnimationHandler extends Handler {
    final WheelScroller wheelScroller;

    WheelAnimationHandler(WheelScroller wheelScroller) {
        this.wheelScroller = wheelScroller;
    }

    @Override
    public void handleMessage(Message msg) {
        wheelScroller.scroller.computeScrollOffset();
        int currY = wheelScroller.scroller.getCurrY();
        // Delta is previous Y minus current Y, e.g. 40 then 25 gives 15.
        int delta = wheelScroller.lastScrollY - currY;
        wheelScroller.lastScrollY = currY;
        if (delta != 0) {
            wheelScroller.listener.onScroll(delta);
        }
        if (Math.abs(currY - wheelScroller.scroller.getFinalY()) < 1) {
            wheelScroller.scroller.forceFinished(true);
        }
        // While unfinished the same message is sent again; once finished, message 0 justifies the
        // wheel and any other code finishes scrolling.
        if (!wheelScroller.scroller.isFinished()) {
            wheelScroller.animationHandler.sendEmptyMessage(msg.what);
        } else if (msg.what == 0) {
            wheelScroller.justify();
        } else {
            wheelScroller.finishScrolling();
        }
    }
}
