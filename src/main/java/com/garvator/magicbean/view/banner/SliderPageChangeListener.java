/*
 * Keeps the dot row of a SliderBannerLayout in step with its pager. Each selected page position is
 * folded through the adapter's getPositionForIndicator before it is highlighted.
 */
package com.garvator.magicbean.view.banner;

import android.support.v4.view.ViewPager;

/**
 * Moves the highlighted dot to the page the banner shows.
 */
class SliderPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final SliderBannerLayout layout;

    SliderPageChangeListener(SliderBannerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageSelected(int position) {
        if (layout.getAdapter() != null) {
            layout.selectDot(layout.getAdapter().getPositionForIndicator(position));
        }
    }
}
