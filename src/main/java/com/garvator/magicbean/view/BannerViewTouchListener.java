/*
 * Pauses a BannerView's automatic paging on touch down and move, and resumes it when the finger
 * lifts or the gesture is cancelled.
 */
package com.garvator.magicbean.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Holds a BannerView's automatic paging while a finger is on it.
 */
class BannerViewTouchListener implements View.OnTouchListener {

    final BannerView bannerView;

    BannerViewTouchListener(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                bannerView.pause();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                bannerView.resume();
                break;
        }
        // Returns false so the touch still reaches the view's own handling, such as the pager's
        // swiping.
        return false;
    }
}
