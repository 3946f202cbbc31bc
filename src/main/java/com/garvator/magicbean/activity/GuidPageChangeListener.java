/*
 * Page change listener for the guide pager. Each of its three callbacks has an empty body, so
 * scrolling and page selection cause no side effects here.
 */
package com.garvator.magicbean.activity;

import android.support.v4.view.ViewPager;

class GuidPageChangeListener implements ViewPager.OnPageChangeListener {

    final GuidActivity activity;

    GuidPageChangeListener(GuidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
