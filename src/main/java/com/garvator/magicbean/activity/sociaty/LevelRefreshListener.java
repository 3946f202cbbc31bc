/*
 * On pull-to-refresh, requests the guild ranking for the id in the intent extra SOCIATY_ID. A new
 * LevelRankCallback receives the reply through this listener.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class LevelRefreshListener implements RefreshListener {
    final SociatyLevelActivity activity;

    LevelRefreshListener(SociatyLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        NetworkAPIFactoryImpl.getSociatyAPI().getSociatyRank(activity.getIntent().getStringExtra("SOCIATY_ID"), new LevelRankCallback(this));
    }
}
