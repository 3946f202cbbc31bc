/*
 * Routes a group-header tap on the mass-send screen to checkGroup. It fetches the GroupList at the
 * tapped position from the adapter; the view, type and payload are unused.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.model.GroupList;

class SociatyMassGroupItemListener implements ItemClickListener2 {
    final SociatyMassActivity activity;

    SociatyMassGroupItemListener(SociatyMassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int position, int type, Object obj) {
        GroupList list = (GroupList) activity.adapter.getGroup(position);
        activity.checkGroup(list);
    }
};
