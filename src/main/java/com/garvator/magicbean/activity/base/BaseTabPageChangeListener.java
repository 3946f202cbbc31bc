/*
 * Reports each newly selected view pager page to the tab activity through setCurrentPage; scroll
 * progress and scroll-state changes are ignored.
 */
package com.garvator.magicbean.activity.base;

import android.support.v4.view.ViewPager;

class BaseTabPageChangeListener implements ViewPager.OnPageChangeListener {

    final BaseTabActivity activity;

    BaseTabPageChangeListener(BaseTabActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        activity.setCurrentPage(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
