package com.garvator.magicbean.view;

import android.support.v4.view.ViewPager;

/**
 * Highlights the dot of the page a BannerView shows.
 */
class BannerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final BannerView bannerView;

    BannerPageChangeListener(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onPageSelected(int position) {
        bannerView.toggleDot(position);
    }
}
