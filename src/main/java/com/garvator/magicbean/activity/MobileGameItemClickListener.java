/*
 * Opens the browser at the activity url of the tapped row. The row is fetched by position from
 * MobileGameActivity's adapter and cast to ActivityInfo.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.ActivityInfo;

class MobileGameItemClickListener implements ItemClickListener2 {

    final MobileGameActivity activity;

    MobileGameItemClickListener(MobileGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, int childPosition, Object childObject) {
        // Only the row position is used; the child position and child object are ignored.
        ActivityNavigator.openBrowser(activity.context, ((ActivityInfo) activity.adapter.getItem(position)).getActivityUrl());
    }


}
