/*
 * Handles taps on BaseTabTitleFragment's tab bar: the pager moves to the tapped tab and that tab's
 * title animates right away; reselecting the current tab does nothing.
 */
package com.garvator.magicbean.fragment.base;

import tablayout.listener.OnTabSelectListener;

class TabTitleSelectListener implements OnTabSelectListener {

    final BaseTabTitleFragment fragment;

    TabTitleSelectListener(BaseTabTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        fragment.viewPager.setCurrentItem(position);
        fragment.setTitleWithAnimator(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
