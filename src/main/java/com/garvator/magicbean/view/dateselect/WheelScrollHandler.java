/*
 * Runs one animation step of a WheelView's scroller per message. Each step advances the scroller,
 * scrolls by the change since lastScrollY, and re-sends the same what until the scroller finishes.
 * After that, what 0 calls justify and any other what calls finishScrolling.
 */
package com.garvator.magicbean.view.dateselect;

import android.os.Handler;
import android.os.Message;

class WheelScrollHandler extends Handler {

    final WheelView wheelView;

    WheelScrollHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void handleMessage(Message msg) {
        (wheelView).scroller.computeScrollOffset();
        int currY = (wheelView).scroller.getCurrY();
        int delta = (wheelView).lastScrollY - currY;
        (wheelView).lastScrollY = currY;
        if (delta != 0) {
            (wheelView).doScroll(delta);
        }
        // Being within a pixel of the final Y counts as finished, which ends the message loop.
        if (Math.abs(currY - (wheelView).scroller.getFinalY()) < 1) {
            (wheelView).scroller.forceFinished(true);
        }
        if (!(wheelView).scroller.isFinished()) {
            (wheelView).animationHandler.sendEmptyMessage(msg.what);
        } else if (msg.what == 0) {
            // 滚动消息结束后校正位置
            (wheelView).justify();
        } else {
            (wheelView).finishScrolling();
        }
    }
}
