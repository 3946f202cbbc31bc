/*
 * Finishes a team invite. It toasts success, broadcasts an intent with action UPDATE_GROUPMEMBER,
 * goes back and closes the loader.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;
import android.text.TextUtils;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GroupBase;

class InviteTeamResultCallback implements ResultCallback {
    final SociatyInviteTeamListActivity activity;

    InviteTeamResultCallback(SociatyInviteTeamListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        onTeamInvited((GroupBase) data);
    }

    @Override
    public void onError(Throwable error) {
        activity.onToastError(error);
        activity.closeLoader();
    }

    public void onTeamInvited(GroupBase result) {
        activity.showToast("邀请成功");
        // The group chat is opened only when the group has no icon, using the chat group id from
        // the reply and the name from commonEntity. When an icon is set, the user just goes back.
        if (TextUtils.isEmpty(activity.commonEntity.getIcon())) {
            ActivityNavigator.openGroupChat(activity.context, result.getChatGroupId(), activity.commonEntity.getName(), 2);
        }
        activity.context.sendBroadcast(new Intent("UPDATE_GROUPMEMBER"));
        activity.back();
        activity.closeLoader();
    }
}
