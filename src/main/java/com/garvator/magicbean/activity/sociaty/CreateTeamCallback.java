/*
 * Handles the server's reply to a team-creation request from the create-team screen. On success it
 * moves straight on to inviting members for the new team. On error it shows the error and hides
 * the loader.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.GroupBase;

class CreateTeamCallback implements ResultCallback {
    final SociatyCreateTeamActivity activity;

    CreateTeamCallback(SociatyCreateTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        onTeamCreated((GroupBase) data);
    }

    @Override
    public void onError(Throwable error) {
        activity.onToastError(error);
        activity.closeLoader();
    }

    public void onTeamCreated(GroupBase result) {
        activity.closeLoader();
        activity.showToast("创建成功");
        // The returned group's name is overwritten with the activity's groupName before the guild
        // cache is refreshed and the group is passed to the invite screen.
        result.setName(activity.groupName);
        GuildManager.getInstance().refresh();
        ActivityNavigator.openSociatyInviteTeamList(activity.context, result, activity.sociatyId);
        activity.finish();
    }
}
