/*
 * Opens the recharge flow for the tapped game. The GameDetail2 at that position supplies the
 * platform, name and channels to openGamePay.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GameDetail2;

class SociatyPayItemListener implements ItemClickListener2 {
    final SociatyPayActivity activity;

    SociatyPayItemListener(SociatyPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int position, int type, Object obj) {
        GameDetail2 detail2 = (GameDetail2) activity.adapter.getItem(position);
        // The static tracker field is set before navigation and stays set after this call.
        EventTracker.valueB = "公会充值页";
        ActivityNavigator.openGamePay(activity.context, detail2.getGamePlatform(), detail2.getGameName(), detail2.getChannels());
    }
};
