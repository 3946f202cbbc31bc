/*
 * Finishes deleting a group chosen in the team manager. On success, it drops the child row held in
 * activity.childItem, lowers its parent's child count and refreshes guild data. If the response
 * names an IM room and a user is logged in, it also hides that chat session.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;
import android.text.TextUtils;

import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.model.GroupDetail;
import com.garvator.magicbean.cache.GuildManager;

class TeamRemoveGroupCallback implements ResultCallback {
    final TeamRemoveGroupDialogListener parent;

    TeamRemoveGroupCallback(TeamRemoveGroupDialogListener teamRemoveGroupDialogListener) {
        this.parent = teamRemoveGroupDialogListener;
    }

    @Override
    public void onSuccess(Object result) {
        onRemoveMemberSucceeded((GroupBase) result);
    }

    @Override
    public void onError(Throwable t) {
        // hide loader
        parent.activity.onToastError(t);
        parent.activity.closeLoader();
    }

    public void onRemoveMemberSucceeded(GroupBase result) {
        // 移除成功，执行删除操作
        parent.activity.adapter.remove(parent.activity.childItem);
        for (GroupDetail group : parent.activity.adapter.getList()) {
            // Parent rows have type 1, and the child's remark holds its parent's id from when the
            // tree was built, so this finds the parent to update.
            if (group.getType() == 1 && group.getId().equals(parent.activity.childItem.getRemark())) {
                // status is the child count, so 3 becomes 2; the loop stops at the first matching
                // parent.
                group.setStatus(group.getStatus() - 1);
                break;
            }
        }
        // update Guild
        GuildManager.getInstance().refresh();
        // A full redraw covers both the removed row and the parent's changed count.
        parent.activity.adapter.notifyDataSetChanged();
        // Both checks are needed: an empty room name leaves nothing to hide, and the session
        // database is opened for the logged-in user's id.
        if (!TextUtils.isEmpty(result.getImRoom()) && UserManager.getInstance().isLoggedIn()) {
            ChatSeesionDBHelper chatSessionDb = new ChatSeesionDBHelper(parent.activity.context, UserManager.getInstance().getUserEntity().getUserId());
            chatSessionDb.hiddenSession(result.getImRoom());
            // The broadcast is sent after the session is hidden in the database, so receivers that
            // read sessions see the change.
            parent.activity.sendBroadcast(new Intent("HIDDEN_SESSION"));
        }
        parent.activity.showToast("删除成功");
        // hide loader
        parent.activity.closeLoader();
    }
}
