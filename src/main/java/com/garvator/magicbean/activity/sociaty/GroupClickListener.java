/*
 * Toggles a group of the expandable list with animation when its header is tapped and records the
 * new state on the GroupList item. Returning true tells ExpandableListView that the click is
 * handled, so its own default expand or collapse does not also run.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;
import android.widget.ExpandableListView;

import com.garvator.magicbean.model.GroupList;

/**
 * 组监听器
 */
class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    final SociatyAddGroupActivity activity;

    GroupClickListener(SociatyAddGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        GroupList group = (GroupList) activity.adapter.getGroup(groupPosition);
        // Visible is set to the state after the toggle: a collapsed group gets true and an
        // expanded group gets false. The expansion state is read before the animation starts.
        group.setVisible(!activity.contentView.isGroupExpanded(groupPosition));
        if (activity.contentView.isGroupExpanded(groupPosition)) {
            activity.contentView.collapseGroupWithAnimation(groupPosition);
        } else {
            activity.contentView.expandGroupWithAnimation(groupPosition);
        }
        return true;
    }
}
