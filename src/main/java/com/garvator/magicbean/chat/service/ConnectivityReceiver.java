/*
 * On each connectivity broadcast, asks the service's binder to connect when the network is
 * available and the binder reports no connection. Nothing happens while the binder is unset.
 */
package com.garvator.magicbean.chat.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garvator.magicbean.common.navigation.NetworkUtils;

/**
 * 网络变化：网络恢复且未连接时重新连接IM
 */
class ConnectivityReceiver extends BroadcastReceiver {

    final ChatService service;

    ConnectivityReceiver(ChatService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (service.binder != null && NetworkUtils.isNetworkAvailable(context) && !service.binder.isConnected()) {
            service.binder.connection();
        }
    }
}
