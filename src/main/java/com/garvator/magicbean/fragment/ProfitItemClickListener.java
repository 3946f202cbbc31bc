package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class ProfitItemClickListener implements ItemClickListener2 {

    final MyProfitActivity activity;

    ProfitItemClickListener(MyProfitActivity activity) {
        this.activity = activity;
    }

    /**
     * A record's action opens the invitation page, where more income is earned.
     */
    @Override
    public void onItemClick(View view, int position, int action, Object data) {
        ActivityNavigator.openInvitationCode(activity.context);
    }
}
