/*
 * Responds to the tab strip's selection by moving the activity's view pager to the chosen position
 * and animating the title to match; reselecting the current tab does nothing.
 */
package com.garvator.magicbean.activity.base;

import tablayout.listener.OnTabSelectListener;

class BaseTabSelectListener implements OnTabSelectListener{

    final BaseTabActivity activity;

    BaseTabSelectListener(BaseTabActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        // 实现滑动效果
        activity.viewPager.setCurrentItem(position);
        // 滑动的时候tab和标题相应变化
        activity.setTitleWithAnimator(position);
    }

    @Override
    public void onTabReselect(int position) {

    }


}
