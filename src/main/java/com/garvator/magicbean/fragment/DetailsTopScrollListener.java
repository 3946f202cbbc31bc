/*
 * Gesture listener that resets the details header when a scroll step moves upward, and never
 * consumes the event.
 */
package com.garvator.magicbean.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.garvator.magicbean.common.navigation.Logger;

class DetailsTopScrollListener extends GestureDetector.SimpleOnGestureListener {
    final BaseDetailsTopFragment fragment;

    DetailsTopScrollListener(BaseDetailsTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Logger.debug("e2Action = " + e2.getAction()); // 2 移动  1 松开
        Logger.debug("distanceY = " + distanceY);
        // distanceY is the previous Y minus the current Y. A finger going from y=300 to y=290
        // gives 10 and resets the header, while a step of 5 or less does nothing.
        if (distanceY > 5) {
            if (null != fragment.header)
                fragment.header.reset();
        }
        return false;
    }
}
