/*
 * Opens the team invite list for the tapped group. It passes a GroupBase built from the row,
 * together with the guild id from activity.entity.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.EmptyGame;
import com.garvator.magicbean.model.GroupBase;

class InviteItemClickListener implements ItemClickListener2 {
    final SociatyInviteActivity activity;

    InviteItemClickListener(SociatyInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, int action, Object object) {
        EmptyGame bean = (EmptyGame) activity.adapter.getItem(position);
        // A new GroupBase is built because the rows are EmptyGame items; only the id and name are
        // copied over, and other fields stay at their defaults.
        GroupBase groupBase = new GroupBase();
        groupBase.setId(bean.getId());
        groupBase.setName(bean.getName());
        ActivityNavigator.openSociatyInviteTeamList(activity.context, groupBase, activity.entity.getId());
    }
}
