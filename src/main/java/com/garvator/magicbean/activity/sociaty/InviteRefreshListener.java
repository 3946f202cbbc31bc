/*
 * On pull-to-refresh, requests every group of the guild in activity.entity with a fixed argument
 * of 1. A new InviteGroupListCallback built on this listener takes the reply.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class InviteRefreshListener implements RefreshListener {
    final SociatyInviteActivity activity;

    InviteRefreshListener(SociatyInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        NetworkAPIFactoryImpl.getSociatyAPI().getAllGroupList(activity.entity.getId(), 1, new InviteGroupListCallback(this));
    }
}
