/*
 * Turns package install and removal broadcasts into app-local USER_GAME_ADDED or USER_GAME_REMOVED
 * broadcasts. On install it first deletes the downloaded APK for that package.
 */
package com.garvator.magicbean.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garvator.magicbean.common.navigation.StorageManager;

import java.io.File;

public class UserGameReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equalsIgnoreCase("android.intent.action.PACKAGE_ADDED")) {
            // The data URI has the form package:<name>, so the scheme-specific part is the bare
            // package name.
            String path = getApkPath(context, intent.getData() == null ? null : intent.getData().getSchemeSpecificPart());
            File apkFile = new File(path);
            if (apkFile.exists()) {
                apkFile.delete();
            }
            context.sendBroadcast(new Intent("USER_GAME_ADDED"));
        } else if (intent.getAction().equalsIgnoreCase("android.intent.action.PACKAGE_REMOVED")) {
            context.sendBroadcast(new Intent("USER_GAME_REMOVED"));
        }
    }

    private String getApkPath(Context context, String dataStr) {
        if(TextUtils.isEmpty(dataStr)){
            dataStr="com.garvator.magicbean";
        }
        // Dots become underscores, so com.example.game maps to <gamedownload
        // dir>/com_example_game.apk; an empty name falls back to this app's own package name.
        return StorageManager.getInstance().getDirPath(context, "gamedownload") + "/" + dataStr.replaceAll("\\.", "_") + ".apk";
    }


}
