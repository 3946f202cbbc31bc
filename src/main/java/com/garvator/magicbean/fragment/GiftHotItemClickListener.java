/*
 * Item click handler for the hot gift list: it looks up the clicked SurplusInfo in the fragment's
 * adapter, records an analytics event carrying its id and name, then opens the gift detail screen
 * for that id.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.SurplusInfo;

class GiftHotItemClickListener implements ItemClickListener2 {

    final GiftHotFragment fragment;

    GiftHotItemClickListener(GiftHotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View parent, int postion, int clickItemViewId, Object data) {
        // postion indexes the adapter directly with no offset, so it must match the adapter's own
        // item positions.
        SurplusInfo surplusInfo = fragment.adapter.getItem(postion);
        EventTracker.trackEventWithArgs(fragment.context, "", true, surplusInfo.getId(), surplusInfo.getName());
        ActivityNavigator.openGiftDetailById(fragment.context, Integer.valueOf(surplusInfo.getId()));
    }
}
