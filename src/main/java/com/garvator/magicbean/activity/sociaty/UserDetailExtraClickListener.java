/*
 * Opens the sociaty master screen without an invite, for the union id of the shown user, which is
 * read from userDetailEntity as set by UserDetailCallback.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class UserDetailExtraClickListener implements OnChildViewClickListener {
    final UserDetailActivity activity;

    UserDetailExtraClickListener(UserDetailActivity userDetailActivity) {
        this.activity = userDetailActivity;
    }

    @Override
    public void onChildViewClick(View view, int id, Object itemData) {
        ActivityNavigator.openSociatyMasterWithoutInvite(activity.context,activity.userDetailEntity.getUnionId());
    }
}
