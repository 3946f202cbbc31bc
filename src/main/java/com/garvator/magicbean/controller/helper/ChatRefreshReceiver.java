/*
 * Turns every broadcast it receives, whatever the action, into a call to
 * ChatMessageHelper.ctrlRefresh(true).
 */
package com.garvator.magicbean.controller.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ChatRefreshReceiver extends BroadcastReceiver {

    final ChatMessageHelper messageHelper;

    ChatRefreshReceiver(ChatMessageHelper messageHelper) {
        this.messageHelper = messageHelper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        messageHelper.ctrlRefresh(true);
    }
}
