/*
 * On refresh, fetches the groups of the sociaty whose id came in the launching intent and lets
 * TeamGroupListCallback build the list.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class TeamManagerRefreshListener implements RefreshListener {
    final SociatyTeamManagerActivity activity;

    TeamManagerRefreshListener(SociatyTeamManagerActivity sociatyTeamManagerActivity) {
        this.activity = sociatyTeamManagerActivity;
    }

    @Override
    public void onRefresh() {
        // SOCIATY_ID is read from the intent on every refresh; if the extra is absent,
        // getStringExtra yields null and that null is passed on.
        NetworkAPIFactoryImpl.getSociatyAPI().getGroupList(activity.getIntent().getStringExtra("SOCIATY_ID"), 1, new TeamGroupListCallback(this));
    }
}
