/*
 * Broadcast receiver that switches MainFragmentActivity1 to its message view, using the intent's
 * PUSH_IM_MESSAGE_TYPE extra.
 */
package com.garvator.magicbean.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class Main1MessageReceiver extends BroadcastReceiver {

    final MainFragmentActivity1 activity;

    Main1MessageReceiver(MainFragmentActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // The message type defaults to 0 when the extra is absent. True is passed here, while
            // Main1PushMessageRunnable passes false for the launch intent.
            activity.toMessage(intent.getIntExtra("PUSH_IM_MESSAGE_TYPE", 0), true);
        }
    }
}
