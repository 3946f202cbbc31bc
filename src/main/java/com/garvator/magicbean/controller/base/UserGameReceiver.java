/*
 * Receives the broadcasts registered by BaseUserGameController. On a connectivity change it
 * cancels every download unless Wi-Fi is connected, and on the game-added broadcast it refreshes
 * the list.
 */
package com.garvator.magicbean.controller.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.garvator.magicbean.common.navigation.NetworkUtils;
import com.garvator.magicbean.download.DownloadManager;

class UserGameReceiver extends BroadcastReceiver {
    final BaseUserGameController controller;

    UserGameReceiver(BaseUserGameController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equalsIgnoreCase(
                ConnectivityManager.CONNECTIVITY_ACTION)) {
            // Any drop off Wi-Fi, including a switch to another network type, cancels all
            // downloads, not just those of this list.
            if (!NetworkUtils.isConnected(controller.context)
                    || !NetworkUtils.isWifiConnected(controller.context)) {
                DownloadManager.getInstance().cancelAll();
            }
        } else if (intent.getAction().equals("USER_GAME_ADDED") && controller.adapter != null) {
            controller.adapter.notifyDataSetChanged();
        }
    }
}
