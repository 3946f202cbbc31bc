/*
 * On each paging refresh, requests one page of the activity list from the new game API. A new
 * MobileGameRequestCallback reaches the activity through this listener.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class MobileGameRefreshListener implements PageRefreshListener {

    final MobileGameActivity activity;

    MobileGameRefreshListener(MobileGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        NetworkAPIFactoryImpl.getNewGameAPI().getActivityList(page, new MobileGameRequestCallback(MobileGameRefreshListener.this));
    }

}
