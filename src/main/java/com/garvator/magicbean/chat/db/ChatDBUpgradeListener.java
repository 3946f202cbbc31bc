/*
 * Upgrade callback for the chat databases: on a version change it only logs the database
 * directory, file name and old and new versions, and leaves the schema as it is.
 */
package com.garvator.magicbean.chat.db;

import android.content.Context;

import com.garvator.magicbean.common.navigation.Logger;

import org.xutils.DbManager;

class ChatDBUpgradeListener implements DbManager.DbUpgradeListener{

    /**
     * Kept only so the log line can include the database directory from getDir.
     */
    final ChatDBHelper helper;
    final Context context;
    final String name;

    ChatDBUpgradeListener(ChatDBHelper helper,Context context, String name) {
        this.helper = helper;
        this.context = context;
        this.name = name;
    }

    @Override
    public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
        String sb = " DbUtils.create  " +
                " " +
                helper.getDir(context) +
                this.name +
                " " +
                oldVersion +
                " " +
                newVersion;
        Logger.logInfo(sb);
    }
}
