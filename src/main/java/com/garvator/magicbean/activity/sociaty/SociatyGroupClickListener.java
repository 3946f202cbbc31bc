/*
 * Toggles a group in the manager screen's expandable list with animation and keeps the TreeNode's
 * expanded flag in step with that toggle.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;
import android.widget.ExpandableListView;

import com.garvator.magicbean.model.TreeNode;

class SociatyGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final SociatyManagerActivity activity;

    SociatyGroupClickListener(SociatyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {
        ((TreeNode) activity.adapter.getGroup(groupPosition)).setExpanded(!activity.contentView.isGroupExpanded(groupPosition));
        // The flag is set to the opposite of the current state before toggling, so it matches the
        // state being animated to. Returning true tells ExpandableListView the click is handled,
        // so the list does not also run its own toggle.
        if (activity.contentView.isGroupExpanded(groupPosition)) {
            activity.contentView.collapseGroupWithAnimation(groupPosition);
        } else {
            activity.contentView.expandGroupWithAnimation(groupPosition);
        }
        return true;
    }
};
