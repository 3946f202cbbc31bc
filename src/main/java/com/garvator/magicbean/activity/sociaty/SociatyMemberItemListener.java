/*
 * Opens the profile of the tapped guild member. The CheckableUser at that position is read from
 * the member screen's adapter, and its user id is passed to the user-detail navigator. The view,
 * type and payload are ignored.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.CheckableUser;

class SociatyMemberItemListener implements ItemClickListener2 {
    final SociatyMemberActivity activity;

    SociatyMemberItemListener(SociatyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int position, int type, Object obj) {
        CheckableUser checkableUser = (CheckableUser) activity.adapter.getItem(position);
        ActivityNavigator.openUserDetail(activity.context, checkableUser.getUserId());
    }
};
