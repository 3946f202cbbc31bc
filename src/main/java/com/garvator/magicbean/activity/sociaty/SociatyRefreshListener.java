/*
 * Forwards a refresh on the guild manager screen to the activity's doRefresh.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.RefreshListener;

class SociatyRefreshListener implements RefreshListener {
    final SociatyManagerActivity activity;

    SociatyRefreshListener(SociatyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.doRefresh();
    }
};
