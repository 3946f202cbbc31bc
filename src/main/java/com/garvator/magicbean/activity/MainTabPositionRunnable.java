/*
 * Deferred step that sets the selected tab of one fragment of MainFragmentActivity. The fragment
 * at fragmentIndex is cast to BaseTabTitleFragment and given tabPosition.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.fragment.base.BaseTabTitleFragment;

class MainTabPositionRunnable implements Runnable {

    final MainFragmentActivity activity;
    final int tabPosition;
    final int fragmentIndex;

    MainTabPositionRunnable(MainFragmentActivity activity, int tabPosition, int fragmentIndex) {
        this.activity = activity;
        this.tabPosition = tabPosition;
        this.fragmentIndex = fragmentIndex;
    }

    @Override
    public void run() {
        // A tabPosition of -1 skips the call, so the fragment keeps whatever tab it has; the
        // fragment must be a BaseTabTitleFragment.
        if (tabPosition != -1)
            ((BaseTabTitleFragment) activity.fragments.get(fragmentIndex)).setTabPosition(tabPosition);
    }

}
