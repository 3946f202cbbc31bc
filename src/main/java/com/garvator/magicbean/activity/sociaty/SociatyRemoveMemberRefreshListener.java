/*
 * Reloads the member list on the remove-member screen using the activity's sociatyId, an empty
 * first argument and the fixed value 1. The reply goes to ContactSearchCallback, which is given
 * this listener.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class SociatyRemoveMemberRefreshListener implements RefreshListener {
    final SociatyRemoveMemberActivity activity;

    SociatyRemoveMemberRefreshListener(SociatyRemoveMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        NetworkAPIFactoryImpl.getSociatyAPI().getSociatyMemberList("", activity.sociatyId, 1, new ContactSearchCallback(SociatyRemoveMemberRefreshListener.this));
    }
};
