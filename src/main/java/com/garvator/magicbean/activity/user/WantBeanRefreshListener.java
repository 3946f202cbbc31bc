/*
 * Each refresh of NeedDouActivity requests bean-task data from the user API. It passes a new
 * WantBeanCallback bound to this listener, so the reply can reach the activity.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class WantBeanRefreshListener implements RefreshListener {

    final NeedDouActivity activity;

    WantBeanRefreshListener(NeedDouActivity needDouActivity) {
        activity = needDouActivity;
    }

    @Override
    public void onRefresh() {
        NetworkAPIFactoryImpl.getUserAPI().wantBean(new WantBeanCallback(this));
    }
}
