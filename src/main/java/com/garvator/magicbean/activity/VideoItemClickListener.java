/*
 * Opens the mobile video detail screen for the tapped row of MobileGameVideoActivity's adapter,
 * passing that item's id. The position is used directly as an adapter index.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class VideoItemClickListener implements ItemClickListener2{

    final MobileGameVideoActivity activity;

    VideoItemClickListener(MobileGameVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, int msg, Object extra) {
        ActivityNavigator.openMobileVideoDetail(activity.context, activity.adapter.getItem(position).getId());
    }
}
