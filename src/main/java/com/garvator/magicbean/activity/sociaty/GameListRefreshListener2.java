/*
 * Loads the paged game list for the activity's sociaty. Each refresh asks the sociaty API for the
 * requested page and sends the reply to a new GameListCallback, which reaches back to the activity
 * through this listener.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

/**
 * 刷新监听器
 */
class GameListRefreshListener2 implements PageRefreshListener{
    final  SociatyAddGameActivity activity;

    GameListRefreshListener2(SociatyAddGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int pageNo) {
        NetworkAPIFactoryImpl.getSociatyAPI().getGameList(activity.sociatyId, pageNo, new GameListCallback(this));
    }
}
