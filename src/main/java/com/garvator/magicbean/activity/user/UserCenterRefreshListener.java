/*
 * Refresh listener for the user center that requests the user center data.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class UserCenterRefreshListener implements RefreshListener {

    final UserCenterActivity activity;

    UserCenterRefreshListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Each refresh makes a new callback bound to this listener.
        NetworkAPIFactoryImpl.getNewGameAPI().getUserCenter(new UserCenterCallback(this));
    }
}
