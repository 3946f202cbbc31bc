/*
 * Reloads the mass-send screen's group list. It reads the guild id from the SOCIATY_ID intent
 * extra and calls getGroupList with that id and the fixed value 1, and SociatyGroupListCallback
 * renders the reply.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class SociatyMassRefreshListener implements RefreshListener {
    final SociatyMassActivity activity;

    SociatyMassRefreshListener(SociatyMassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        String id = activity.getIntent().getStringExtra("SOCIATY_ID");
        NetworkAPIFactoryImpl.getSociatyAPI().getGroupList(id, 1, new SociatyGroupListCallback(SociatyMassRefreshListener.this));
    }
};
