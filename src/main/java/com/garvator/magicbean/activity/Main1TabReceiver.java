/*
 * Handles tab-switch broadcasts for MainFragmentActivity1. It first deselects the currently
 * selected bottom bar tab, then pushes fragment 1 for NewGameIndex or fragment 2 for DynamicIndex.
 */
package com.garvator.magicbean.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class Main1TabReceiver extends BroadcastReceiver {

    final MainFragmentActivity1 activity;

    Main1TabReceiver(MainFragmentActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A negative selectIndex means no tab is selected, so there is nothing to clear.
        if (activity.selectIndex >= 0) {
            activity.bottombar.getChildAt(activity.selectIndex).setSelected(false);
        }
        // Any other or missing action still clears the selection but pushes no fragment.
        if (action != null && action.equals("NewGameIndex")) {
            activity.pushFragmentToBackStack(1);
        } else if (action != null && action.equals("DynamicIndex")) {
            activity.pushFragmentToBackStack(2);
        }
    }
}
