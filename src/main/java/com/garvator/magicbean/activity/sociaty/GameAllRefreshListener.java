/*
 * On pull-to-refresh, requests the full game list for the guild in sociatyId, with the activity
 * itself passed as the callback that receives the result.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class GameAllRefreshListener implements RefreshListener {
    final SociatyGameCtrlActivity activity;

    GameAllRefreshListener(SociatyGameCtrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        NetworkAPIFactoryImpl.getSociatyAPI().getGameAllList(activity.sociatyId, activity);
    }
}
