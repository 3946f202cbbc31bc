/*
 * Switches the game list between modes by the clicked position, which is stored in showType before
 * the adapter is redrawn.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class GameTypeClickListener implements OnChildViewClickListener {
    final SociatyGameCtrlActivity activity;

    GameTypeClickListener(SociatyGameCtrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewClick(View view, int position, Object object) {
        activity.showType = position;
        // Mode 1 disables pull-to-refresh. Any other value runs doSort first and then re-enables
        // refresh. In every case, the adapter gets the same value through setDragMode.
        if (activity.showType == 1) {
            activity.getRefreshController().setRefreshEnabled(false);
        } else {
            activity.doSort();
            activity.getRefreshController().setRefreshEnabled(true);
        }
        activity.adapter.setDragMode(activity.showType);
        activity.adapter.notifyDataSetChanged();
    }
}
