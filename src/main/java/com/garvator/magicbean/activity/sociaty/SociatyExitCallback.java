/*
 * Handles the server reply to a leave-guild request from the member screen. On success it hides
 * the chat session for each id in the comma-separated room list, toasts a confirmation, clears the
 * cached guild, broadcasts SOCIATY_EXIT, then leaves the screen and closes the loader. On failure
 * it only toasts the error and closes the loader.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;
import android.text.TextUtils;

import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.session.UserManager;

class SociatyExitCallback implements ResultCallback {
    final SociatyExitDialogListener parent;

    SociatyExitCallback(SociatyExitDialogListener sociatyExitDialogListener) {
        this.parent = sociatyExitDialogListener;
    }

    @Override
    public void onSuccess(Object obj) {
        onExitSuccess((GroupBase) obj);
    }

    @Override
    public void onError(Throwable ex) {
        parent.activity.onToastError(ex);
        parent.activity.closeLoader();
    }

    public void onExitSuccess(GroupBase result) {
        String imRooms = result.getImRooms();
        // A null or empty room list skips both the loop and the HIDDEN_SESSION broadcast. For
        // "x,y,z" the split gives three ids and three hiddenSession calls.
        if (!TextUtils.isEmpty(imRooms)) {
            String[] ids = imRooms.split(",");
            for (String id : ids) {
                // Logged-out state skips each id, but the broadcast below still fires because it
                // is outside the loop.
                if (UserManager.getInstance().isLoggedIn()) {
                    ChatSeesionDBHelper helper = new ChatSeesionDBHelper(parent.activity.context, UserManager.getInstance().getUserEntity().getUserId());
                    helper.hiddenSession(id);
                }
            }
            parent.activity.sendBroadcast(new Intent("HIDDEN_SESSION"));
        }
        parent.activity.showToast("退出成功");
        GuildManager.getInstance().clear();
        parent.activity.sendBroadcast(new Intent("SOCIATY_EXIT"));
        parent.activity.back();
        parent.activity.closeLoader();
    }
};
