/*
 * Toggles a group in the mass-send screen's expandable list with animation and keeps the
 * GroupList's visible flag in step with it.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;
import android.widget.ExpandableListView;

import com.garvator.magicbean.model.GroupList;

class SociatyMassGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final SociatyMassActivity activity;

    SociatyMassGroupClickListener(SociatyMassActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {
        ((GroupList) activity.adapter.getGroup(groupPosition)).setVisible(!activity.contentView.isGroupExpanded(groupPosition));
        // The visible flag is set to the opposite of the current expansion first, so it reflects
        // the state being animated to. Returning true stops ExpandableListView from running its
        // own toggle.
        if (activity.contentView.isGroupExpanded(groupPosition)) {
            activity.contentView.collapseGroupWithAnimation(groupPosition);
        } else {
            activity.contentView.expandGroupWithAnimation(groupPosition);
        }
        return true;
    }
};
