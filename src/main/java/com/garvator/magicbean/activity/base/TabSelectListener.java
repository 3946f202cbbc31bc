/*
 * Tab tap handler for BaseTabTitleActivity that moves the pager to the tapped page and plays that
 * title's animation.
 */
package com.garvator.magicbean.activity.base;

import tablayout.listener.OnTabSelectListener;

class TabSelectListener implements OnTabSelectListener {
    final BaseTabTitleActivity activity;

    TabSelectListener(BaseTabTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.viewPager.setCurrentItem(position);
        activity.setTitleWithAnimator(position);

    }

    /**
     * Tapping the already selected tab does nothing.
     */
    @Override
    public void onTabReselect(int position) {

    }
}
