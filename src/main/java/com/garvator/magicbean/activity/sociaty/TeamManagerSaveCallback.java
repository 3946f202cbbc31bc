/*
 * Completes a team manager save request. Failure shows the error and closes the loader; success
 * closes the loader and has GuildManager refresh its data.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.cache.GuildManager;

class TeamManagerSaveCallback implements ResultCallback {
    final SociatyTeamManagerActivity activity;

    TeamManagerSaveCallback(SociatyTeamManagerActivity sociatyTeamManagerActivity) {
        this.activity = sociatyTeamManagerActivity;
    }

    @Override
    public void onSuccess(Object result) {
        onSaveSucceeded((Boolean) result);
    }

    @Override
    public void onError(Throwable t) {
        // hide loader
        activity.onToastError(t);
        activity.closeLoader();
    }

    /**
     * Success shows no toast and ignores the Boolean value.
     */
    public void onSaveSucceeded(Boolean result) {
        // hide loader
        activity.closeLoader();

        // update group
        GuildManager.getInstance().refresh();
    }
}
