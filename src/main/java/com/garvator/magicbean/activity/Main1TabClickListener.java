package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.session.UserManager;

class Main1TabClickListener implements View.OnClickListener {

    final MainFragmentActivity1 activity;
    final int index;

    Main1TabClickListener(MainFragmentActivity1 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    /**
     * Shows the tab; the user centre (3) is a logged-in user's, so a guest is sent to login.
     */
    @Override
    public void onClick(View v) {
        if (index == 3 && !UserManager.getInstance().isLoggedIn()) {
            ActivityNavigator.openLogin(activity);
            return;
        }
        if (index != activity.selectIndex) {
            activity.pushFragmentToBackStack(index);
        }
    }
}
