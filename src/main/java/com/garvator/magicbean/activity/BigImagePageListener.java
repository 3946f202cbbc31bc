/*
 * Forwards ViewPager page selection to ShowBigImageActivity.refreshIndex with the new position.
 * The scroll and scroll-state callbacks do nothing, so only page changes reach the activity.
 */
package com.garvator.magicbean.activity;

import android.support.v4.view.ViewPager;

class BigImagePageListener implements ViewPager.OnPageChangeListener{

    final ShowBigImageActivity activity;

    BigImagePageListener(ShowBigImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.refreshIndex(position);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
