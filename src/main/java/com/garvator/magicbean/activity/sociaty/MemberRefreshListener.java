/*
 * Refreshes the member list of the appoint/remove screen and picks the request by the activity's
 * type. Type 0 loads the sociaty's member list into ViceMasterLoadCallback. Any other type loads
 * the users of the activity's group into TeamMemberLoadCallback. Both requests ask for page 1
 * only.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

/**
 * 成员刷新监听器
 */
class MemberRefreshListener implements RefreshListener {
    final SociatyAppiontRemoveActivity activity;

    MemberRefreshListener(SociatyAppiontRemoveActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefresh() {
        if(activity.type == 0) {
            NetworkAPIFactoryImpl.getSociatyAPI().getSociatyMemberList("", activity.sociatyId, 1, new ViceMasterLoadCallback(this));
        }else{
            NetworkAPIFactoryImpl.getSociatyAPI().getGroupUserList(activity.groupId,1,new TeamMemberLoadCallback(this));
        }

    }
}
