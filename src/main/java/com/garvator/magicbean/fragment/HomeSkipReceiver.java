/*
 * Broadcast receiver that switches the home fragment's tab when it receives the "DynamicIndex"
 * action and ignores every other action.
 */
package com.garvator.magicbean.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class HomeSkipReceiver extends BroadcastReceiver {

    final HomeFragment fragment;

    HomeSkipReceiver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * "DynamicIndex" shows the dynamic feed, the home page's third tab.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant means an intent with no action is simply ignored instead
        // of throwing.
        if ("DynamicIndex".equals(intent.getAction())) {
            fragment.setTabPosition(2);
        }
    }
}
