/*
 * Broadcast receiver that forwards every intent it receives, whatever its action or extras, to the
 * home activity's onReceiveUpdate.
 */
package com.garvator.magicbean.activity.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 广播接收器
 */
class HomeUpdateReceiver extends BroadcastReceiver {
    final BaseHomeActivity activity;

    HomeUpdateReceiver(BaseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.onReceiveUpdate();
    }
}
