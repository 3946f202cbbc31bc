/*
 * Keeps the activity's view pager in step with the tab layout: selecting a tab moves the pager to
 * that tab's position with smooth scrolling.
 */
package com.garvator.magicbean.activity.base;

import android.support.design.widget.TabLayout;

class BaseTabLayoutListener implements TabLayout.OnTabSelectedListener{

    final BaseTabPagerFragmentActivity activity;

    BaseTabLayoutListener(BaseTabPagerFragmentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition(), true);
    }

    /**
     * Unselect and reselect do nothing here, so only a newly selected tab changes the page.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
