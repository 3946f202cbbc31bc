/*
 * Reacts to pager page changes in BaseTabTitleFragment by resizing the titles at once and posting
 * the tab sync, the title animation and the onPageSelected hook to run 100 ms later.
 */
package com.garvator.magicbean.fragment.base;

import android.os.Handler;
import android.support.v4.view.ViewPager;

class TabTitlePageListener implements ViewPager.OnPageChangeListener {

    final BaseTabTitleFragment fragment;

    TabTitlePageListener(BaseTabTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.updateTextSize(position);
        // Handler() binds to the calling thread's looper, here the main thread that delivers pager
        // callbacks.
        new Handler().postDelayed(new TabPageSelectRunnable(this, position), 100);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
