/*
 * Handles a tap on a hot guild cell. It reads the UserStats at that position, logs an analytics
 * event with the id, name and position, and then opens that user's guild master page without an
 * invite.
 */
package com.garvator.magicbean.fragment.sociaty;

import android.view.View;

import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.UserStats;

class SociatyHotItemClickListener implements ItemClickListener2 {
    final SociatyHotFragment hotFragment;

    SociatyHotItemClickListener(SociatyHotFragment sociatyHotFragment) {
        super();
        hotFragment = sociatyHotFragment;
    }

    @Override
    public void onItemClick(View view, int position, int childPos, Object data) {
        // childPos and data are unused; the item is read from the adapter.
        UserStats user = hotFragment.adapter.getItem(position);
        EventTracker.trackEventWithArgs(hotFragment.context, "热门公会列表-点击", true, user.getId(), user.getName(), position);
        ActivityNavigator.openSociatyMasterWithoutInvite(hotFragment.context, user.getId());
    }
}
