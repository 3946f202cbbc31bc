/*
 * On pull-to-refresh, requests the member list for the group in commonEntity within guild
 * sociatyId, with a fixed argument of 1. A new InviteMemberListCallback takes the reply.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class InviteTeamRefreshListener implements RefreshListener {
    final SociatyInviteTeamListActivity activity;

    InviteTeamRefreshListener(SociatyInviteTeamListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        NetworkAPIFactoryImpl.getSociatyAPI().getSociatyMemberList(activity.commonEntity.getId(), activity.sociatyId, 1, new InviteMemberListCallback(this));
    }
}
