/*
 * Broadcast receiver that finishes the chat detail activity when it gets an intent with the
 * "CLOSE_PAGE" action.
 */
package com.garvator.magicbean.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CloseReceiver extends BroadcastReceiver {
    final BaseChatDetailActivity activity;

    CloseReceiver(BaseChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Putting the literal first means a null action simply fails the match.
        if ("CLOSE_PAGE".equals(intent.getAction())) {
            activity.finish();
        }
    }
}
