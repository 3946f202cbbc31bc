/*
 * On pull-to-refresh, requests the guild's game list for sociatyId with a fixed argument of 1. The
 * activity itself receives the result as the callback.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class GameListRefreshListener implements RefreshListener {
    final SociatyGameCtrlActivity activity;

    GameListRefreshListener(SociatyGameCtrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        NetworkAPIFactoryImpl.getSociatyAPI().getSociatyGameList(activity.sociatyId, 1, activity);
    }
}
