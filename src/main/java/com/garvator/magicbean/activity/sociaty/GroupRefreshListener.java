/*
 * Reloads the sociaty's group list on refresh. It always asks for page 1 with the activity's
 * sociaty id and sends the reply to a new GroupListCallback, which reaches the activity through
 * this listener.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

/**
 *组加载刷新监听器
 */
class GroupRefreshListener implements RefreshListener {
    final SociatyAddGroupActivity activity;
    GroupRefreshListener(SociatyAddGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        NetworkAPIFactoryImpl.getSociatyAPI().getGroupList(activity.sociatyId, 1, new GroupListCallback(this));
    }
}
