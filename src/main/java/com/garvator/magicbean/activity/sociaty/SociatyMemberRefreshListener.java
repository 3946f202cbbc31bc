/*
 * Reloads the guild member list. It takes the UnionInfo from the intent, stores it on the
 * activity, then requests members for its union id with an empty first argument and the fixed
 * value 1. SociatyMemberListCallback handles the reply.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.model.UnionInfo;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class SociatyMemberRefreshListener implements RefreshListener {
    final SociatyMemberActivity activity;

    SociatyMemberRefreshListener(SociatyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The entity is re-read and stored on every refresh. The request below and the popup
        // menu's identity check both read it from the activity.
        activity.entity = (UnionInfo) activity.getIntent().getSerializableExtra("SOCIATY_ENTITY");
        NetworkAPIFactoryImpl.getSociatyAPI().getSociatyMemberList("", activity.entity.getUnionId(), 1, new SociatyMemberListCallback(SociatyMemberRefreshListener.this));
    }
};
