/*
 * Keeps BaseDetailTabFragment's tab bar in step with its pager: when a page becomes selected the
 * matching tab is highlighted at once, while scroll progress and state changes are ignored.
 */
package com.garvator.magicbean.fragment.base;

import android.support.v4.view.ViewPager;

class DetailTabPageListener implements ViewPager.OnPageChangeListener {

    final BaseDetailTabFragment fragment;

    DetailTabPageListener(BaseDetailTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.tab.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
