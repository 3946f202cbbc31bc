/*
 * Broadcast receiver for the detail download screen. It reacts to connectivity changes and to
 * user-game added or removed broadcasts, and both branches act only for a logged-in user.
 */
package com.garvator.magicbean.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;

import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.navigation.NetworkUtils;
import com.garvator.magicbean.download.DownloadManager;
import com.garvator.magicbean.session.UserManager;

class ConnectivityReceiver extends BroadcastReceiver {
    final BaseDetailDownloadActivity activity;

    ConnectivityReceiver(BaseDetailDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // All downloads are cancelled when the network is missing or is not Wi-Fi, so mobile
            // data alone also triggers cancelling.
            if (!NetworkUtils.isNetworkAvailable(activity.context) || !NetworkUtils.isWifiConnected(activity.context)) {
                if (UserManager.getInstance().isLoggedIn()) {
                    DownloadManager.getInstance().cancelAll();
                }
            }
        } else if (intent.getAction().equals("USER_GAME_ADDED") || intent.getAction().equals("USER_GAME_REMOVED")) {
            if (UserManager.getInstance().isLoggedIn()) {
                EventTracker.trackEventWithBrand(activity.context, "", true, activity.newDetailEntity.getGameId(), activity.newDetailEntity.getGameName(), activity.path, Build.BRAND);
                activity.checkDownload();
            }
        }
    }
};
