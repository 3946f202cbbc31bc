/*
 * Moves BaseDetailTabFragment's pager to the tapped tab, after which the pager listener highlights
 * that tab; reselecting the current tab does nothing.
 */
package com.garvator.magicbean.fragment.base;

import tablayout.listener.OnTabSelectListener;

class DetailTabSelectListener implements OnTabSelectListener {

    final BaseDetailTabFragment fragment;

    DetailTabSelectListener(BaseDetailTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        fragment.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
