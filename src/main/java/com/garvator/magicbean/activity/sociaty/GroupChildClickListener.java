/*
 * Opens the appoint/remove screen for a tapped child row of the group list. The child GroupDetail
 * is fetched from the activity's adapter by group and child position. Its id is passed along with
 * the activity's sociaty id and the value 1.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GroupDetail;

/**
 * 组中子项监听器
 */
class GroupChildClickListener implements ItemClickListener {
    final SociatyAddGroupActivity activity;

    GroupChildClickListener(SociatyAddGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int groupPosition, int childPosition, int Id, Object extra) {
        GroupDetail child = activity.adapter.getChildItem(groupPosition, childPosition);
        ActivityNavigator.openSociatyAppointRemove(activity.context,activity.sociatyId,child.getId(),1);
    }
}
