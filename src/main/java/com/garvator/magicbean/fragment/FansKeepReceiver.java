/*
 * Broadcast receiver that restarts loading of the FansKeepFragment list through its refresh
 * controller on any broadcast, whatever the intent's action or content.
 */
package com.garvator.magicbean.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FansKeepReceiver extends BroadcastReceiver {

    final FansKeepFragment fragment;

    FansKeepReceiver(FansKeepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.getRefreshController().refresh();
    }
}
