/*
 * Broadcast receiver that refreshes the user search list on any intent it receives; the intent's
 * contents are not read.
 */
package com.garvator.magicbean.activity.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UserSearchReceiver extends BroadcastReceiver {

    final UserSearchActivity activity;

    UserSearchReceiver(UserSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Which broadcasts arrive depends on how the activity registers this receiver.
        activity.getRefreshController().refresh();
    }

}
