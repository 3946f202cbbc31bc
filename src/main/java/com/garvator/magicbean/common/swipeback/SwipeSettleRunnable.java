package com.garvator.magicbean.common.swipeback;

import android.support.v4.view.ViewCompat;

/**
 * Steps the settle animation once per frame until the content comes to rest.
 */
class SwipeSettleRunnable implements Runnable {

    final SwipeBackLayout layout;

    SwipeSettleRunnable(SwipeBackLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (layout.dragHelper.continueSettling(false)) {
            ViewCompat.postOnAnimation(layout, this);
        }
    }
}
