/*
 * Tab listener that moves the fragment's pager to the chosen tab and animates the title.
 * Reselecting the current tab does nothing.
 */
package com.garvator.magicbean.fragment;

import tablayout.listener.OnTabSelectListener;

class TabSelectListener implements OnTabSelectListener {

    final Home2Fragment fragment;

    TabSelectListener(Home2Fragment fragment) {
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
