/*
 * Broadcast receiver tied to one MainFragmentActivity that switches its left-list section when one
 * of two actions arrives; any other action is ignored.
 */
package com.garvator.magicbean.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainSkipReceiver extends BroadcastReceiver {

    /**
     * Each handled action calls doLeftList on this activity.
     */
    final MainFragmentActivity activity;

    MainSkipReceiver(MainFragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * "NewGameIndex" shows the new game fragment (3), "SociatyIndex" the sociaty fragment (1).
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("NewGameIndex".equals(action)) {
            activity.doLeftList(3);
        } else if ("SociatyIndex".equals(action)) {
            activity.doLeftList(1);
        }
    }
}
