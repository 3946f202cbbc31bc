/*
 * Starts ChatService with an explicit intent whenever this receiver gets a broadcast, after
 * logging the broadcast's action.
 */
package com.garvator.magicbean.chat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garvator.magicbean.chat.service.ChatService;
import com.garvator.magicbean.common.navigation.Logger;

public class ChatSystemReceiver extends BroadcastReceiver {

    /**
     * The system needs a public no-argument constructor to create a receiver declared in the
     * manifest.
     */
    public ChatSystemReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug(intent.getAction());
        Intent service = new Intent("android.intent.action.RUN");
        service.setClass(context, ChatService.class);
        context.startService(service);
    }
}
