/*
 * Two-tab game list used before paying. Init logs a tracking event with the current game-list
 * source. Fragments, icons and titles are parallel two-entry lists.
 */
package com.garvator.magicbean.activity.pay;

import com.garvator.magicbean.activity.base.BaseTabActivity;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.fragment.pay.BaiduGameListFragment;
import com.garvator.magicbean.fragment.pay.MoDouGameListFragment;

public class PayGameListActivity extends BaseTabActivity {



    @Override
    protected void initView() {
        super.initView();
        EventTracker.trackEventWithArgs(this, "", true, EventTracker.gameListSource);
    }


    @Override
    protected void addFragment() {
        fragments.add(new MoDouGameListFragment());
        fragments.add(new BaiduGameListFragment());
    }

    @Override
    protected int[] getIcons() {
        // One icon id per tab, 0 for both; the length must match the fragment count.
        return new int[]{0, 0};
    }

    @Override
    protected String[] getTitles() {
        // One title per tab, in the same order as the fragments added above.
        return new String[]{"", ""};
    }
}
