/*
 * Collects the groups the user marked on the mass-send screen and opens the message composer with
 * them. If nothing is marked, it shows a prompt instead.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GroupDetail;

import java.util.ArrayList;
import java.util.List;

class SociatyMassSendClickListener implements View.OnClickListener {
    final SociatyMassActivity activity;

    SociatyMassSendClickListener(SociatyMassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<GroupDetail> details = new ArrayList<GroupDetail>();
        // This scans every child of every group, whether or not the group is currently expanded.
        for (int i = 0; i < activity.adapter.getGroupCount(); i++) {
            for (int j = 0; j < activity.adapter.getChildrenCount(i); j++) {
                GroupDetail detail = activity.adapter.getChildItem(i, j);
                // Only pinned details are collected, in group-then-child order. For example, two
                // groups with 3 and 2 children and one pinned child in each produce a list of 2.
                if (detail.isPinned()) {
                    details.add(detail);
                }
            }
        }
        // An empty selection never reaches the composer; the user gets a toast asking them to pick
        // groups.
        if (details.size() > 0) {
            ActivityNavigator.openReleaseMessage(activity.context, details);
        } else {
            activity.showToast("请选择要群发的小组");
        }
    }
};
