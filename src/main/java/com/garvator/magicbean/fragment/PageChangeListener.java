/*
 * Pager listener that keeps the fragment's tab strip and animated title in step with the page the
 * user swipes to. Scroll progress and scroll state changes are ignored.
 */
package com.garvator.magicbean.fragment;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final Home2Fragment fragment;

    PageChangeListener(Home2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * A swipe to another page selects its tab.
     */
    @Override
    public void onPageSelected(int position) {
        // TabSelectListener does the reverse, moving the pager when a tab is picked.
        fragment.tabLayout.setCurrentTab(position);
        fragment.setTitleWithAnimator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
