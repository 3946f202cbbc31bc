package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.activity.pay.PayGameListActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

/**
 * "More" beside the hot games title: opens the full recharge game list.
 */
class HotRightClickListener implements CommonTitleView.OnRightTextClickListener {

    final PayHeadView headView;

    HotRightClickListener(PayHeadView headView) {
        this.headView = headView;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.launchActivity(headView.getContext(), PayGameListActivity.class);
    }
}
