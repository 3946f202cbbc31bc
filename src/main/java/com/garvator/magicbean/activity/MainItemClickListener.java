/*
 * Stores which drawer row was tapped on MainFragmentActivity, as an action, an object and a
 * position, and then closes the drawer. MainDrawerListener runs the action once the close
 * finishes.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;

class MainItemClickListener implements ItemClickListener2{

    final MainFragmentActivity activity;

    MainItemClickListener(MainFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, int action, Object childObject) {
        activity.mAction = action;
        activity.mObject = childObject;
        activity.mPosition = position;
        // The three fields must be set before closing, so that onDrawerClosed reads the new
        // values.
        activity.toggleDrawer(false);
    }
}
