package com.garvator.magicbean.common.swipeback;

/**
 * Told when a swipe-back scroll has carried the page off screen, just before the activity
 * finishes.
 */
public interface ScrollFinishListener {

    void onScrollFinish();
}
