/*
 * Handles the server reply to a disband request started from the manager-removal dialog. On
 * success it hides the chat session for each id in the result's comma-separated room list, clears
 * the cached guild, broadcasts SOCIATY_EXIT, closes the loader and leaves the screen. On failure
 * it only toasts the error and closes the loader, so no local state changes.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;
import android.text.TextUtils;

import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.session.UserManager;

class SociatyDisbandCallback implements ResultCallback {
    final ManagerRemoveDialogListener parent;

    SociatyDisbandCallback(ManagerRemoveDialogListener managerRemoveDialogListener) {
        this.parent = managerRemoveDialogListener;
    }

    @Override
    public void onSuccess(Object obj) {
        onDisbandSuccess((GroupBase) obj);
    }

    @Override
    public void onError(Throwable ex) {
        parent.activity.onToastError(ex);
        parent.activity.closeLoader();
    }

    public void onDisbandSuccess(GroupBase result) {
        String imRooms = result.getImRooms();
        // A null or empty room list skips both the hiding loop and the HIDDEN_SESSION broadcast.
        // For "a,b" the split gives two ids, so hiddenSession runs twice.
        if (!TextUtils.isEmpty(imRooms)) {
            String[] ids = imRooms.split(",");
            for (String id : ids) {
                // The login check runs for each id. When logged out, every id is skipped, but
                // HIDDEN_SESSION is still broadcast because it sits outside the loop.
                if (UserManager.getInstance().isLoggedIn()) {
                    ChatSeesionDBHelper helper = new ChatSeesionDBHelper(parent.activity.context, UserManager.getInstance().getUserEntity().getUserId());
                    helper.hiddenSession(id);
                }
            }
            parent.activity.sendBroadcast(new Intent("HIDDEN_SESSION"));
        }
        ToastUtil.show(parent.activity.context, "解散成功");
        // The cached guild is cleared before the SOCIATY_EXIT broadcast goes out and before the
        // screen is left.
        GuildManager.getInstance().clear();
        parent.activity.sendBroadcast(new Intent("SOCIATY_EXIT"));
        parent.activity.closeLoader();
        parent.activity.back();
    }
}
