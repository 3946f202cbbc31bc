/*
 * Touch listener for the banner: while a finger moves on it, the banner view's refreshFrameLayout
 * is disabled, and it is enabled again when the finger lifts or the gesture is cancelled.
 */
package com.garvator.magicbean.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * 滑动轮播时禁用刷新控件，抬起或取消后恢复
 */
class BannerTouchListener implements View.OnTouchListener {
    final CommonBannerView commonBannerView;

    BannerTouchListener(CommonBannerView commonBannerView) {
        this.commonBannerView = commonBannerView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (commonBannerView.refreshFrameLayout.isEnabled()) {
                    commonBannerView.refreshFrameLayout.setEnabled(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                commonBannerView.refreshFrameLayout.setEnabled(true);
                break;
        }
        // Returning false leaves the event unconsumed, so the banner still receives and handles
        // the swipe itself.
        return false;
    }
}
