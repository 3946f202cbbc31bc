/*
 * Routes a child-row tap on the mass-send screen to checkChild. The GroupDetail is looked up from
 * the adapter by section and position, and the tapped view, type and payload go unused.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener;
import com.garvator.magicbean.model.GroupDetail;

class SociatyMassChildItemListener implements ItemClickListener {
    final SociatyMassActivity activity;

    SociatyMassChildItemListener(SociatyMassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int section, int position, int type, Object obj) {
        GroupDetail detail = activity.adapter.getChildItem(section, position);
        activity.checkChild(detail);
    }
};
