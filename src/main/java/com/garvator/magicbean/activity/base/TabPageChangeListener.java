/*
 * Page change listener for BaseTabTitleActivity. When a page is selected it resizes the tab titles
 * at once and leaves the rest to a DelayedTabSelectRunnable posted 100 ms later. The scroll
 * callbacks are not used.
 */
package com.garvator.magicbean.activity.base;

import android.os.Handler;
import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final BaseTabTitleActivity activity;

    TabPageChangeListener(BaseTabTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.updateTextSize(position);
        // A new Handler is created on each selection, bound to the calling thread's looper;
        // earlier posts are not cancelled.
        Handler handler = new Handler();
        handler.postDelayed(new DelayedTabSelectRunnable(this, position),100);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
