/*
 * Handles the reply to saving game settings. On success it refreshes the guild cache and closes
 * the loader without looking at the returned Boolean. On error it toasts the error and closes the
 * loader.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.common.listener.ResultCallback;

class GameCtrlSaveCallback implements ResultCallback {
    final SociatyGameCtrlActivity activity;

    GameCtrlSaveCallback(SociatyGameCtrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        onGameCtrlSaved((Boolean) data);
    }

    @Override
    public void onError(Throwable error) {
        activity.onToastError(error);
        activity.closeLoader();
    }

    public void onGameCtrlSaved(Boolean result) {
        GuildManager.getInstance().refresh();
        activity.closeLoader();
    }
}
