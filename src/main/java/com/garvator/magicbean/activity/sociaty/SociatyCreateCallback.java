/*
 * Handles the server reply to creating a guild. On success it records the new guild's id and icon
 * on the activity, notifies GuildManager listeners, broadcasts SOCIATY_JOIN with the guild name,
 * closes the loader, opens the chat-contact screen with an empty list, and logs an analytics
 * event. On failure it shows the error, and for code 1007 it moves to the mobile-binding screen.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;

import com.garvator.magicbean.activity.user.MobileBandActivity;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.networkapi.NetworkAPIException;

import java.util.ArrayList;

class SociatyCreateCallback implements ResultCallback {

    final SociatyCreateActivity activity;

    SociatyCreateCallback(SociatyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleCreated((GroupBase) result);
    }

    @Override
    public void onError(Throwable throwable) {
        activity.onToastError(throwable);
        activity.closeLoader();
        // Error code 1007 requires binding a mobile number first
        try {
            // The cast succeeds only for NetworkAPIException. Any other throwable raises
            // ClassCastException, which the catch logs, so no screen opens.
            if (((NetworkAPIException) throwable).getErrorCode() == 1007) {
                activity.next(MobileBandActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleCreated(GroupBase group) {
        // These fields on the activity now hold the created guild's identity.
        activity.sociatyId = group.getId();
        activity.sociatyIcon = group.getIcon();
        activity.showToast("创建成功");
        GuildManager.getInstance().notifyListeners();
        // Receivers registered for the SOCIATY_JOIN action get the guild name in the SOCIATY_NAME
        // extra.
        Intent intent = new Intent("SOCIATY_JOIN");
        intent.putExtra("SOCIATY_NAME", activity.sociatyName);
        activity.sendBroadcast(intent);
        // The loader is closed before navigating away, so it does not outlive the screen change.
        activity.closeLoader();
        ActivityNavigator.openChatContact(activity, new ArrayList<ChatUser>());
        EventTracker.trackEvent(activity.context, "完成公会创建");
    }
}
