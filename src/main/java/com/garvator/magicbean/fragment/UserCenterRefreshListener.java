/*
 * Refresh listener for UserCenterFragment that, on each refresh, requests the user center data
 * with a new UserCenterDataCallback linked back through this listener.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class UserCenterRefreshListener implements RefreshListener {
    final UserCenterFragment fragment;

    UserCenterRefreshListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        NetworkAPIFactoryImpl.getNewGameAPI().getUserCenter(new UserCenterDataCallback(this));
    }
}
