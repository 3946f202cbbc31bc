/*
 * Forwards the top fragment's toggle request straight to the activity's bottom fragment, which
 * toggles its view pager; the listener keeps no state of its own.
 */
package com.garvator.magicbean.activity.base;

import com.garvator.magicbean.fragment.BaseDetailsTopFragment;

class BaseDetailsToggleListener implements BaseDetailsTopFragment.ToggleListener{

    final BaseDetailsActivity activity;

    BaseDetailsToggleListener(BaseDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public void toggleBottomViewPager() {
        activity.bottomFragment.toggleViewPager();
    }

}
