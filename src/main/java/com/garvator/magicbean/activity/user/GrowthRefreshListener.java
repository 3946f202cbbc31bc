/*
 * Each refresh of GrowthCenterActivity requests growth-center data from the user API. It passes a
 * new GrowthLoadCallback bound to this listener, so the reply can reach the activity.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class GrowthRefreshListener implements RefreshListener {

    final GrowthCenterActivity activity;
    GrowthRefreshListener(GrowthCenterActivity growthCenterActivity) {
        activity = growthCenterActivity;
    }

    @Override
    public void onRefresh() {
        NetworkAPIFactoryImpl.getUserAPI().growUpCenter(new GrowthLoadCallback(this));
    }

}
