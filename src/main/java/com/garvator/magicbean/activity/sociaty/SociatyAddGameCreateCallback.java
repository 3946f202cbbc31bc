/*
 * Completes the add-game request. On success it shows a toast, asks GuildManager to refresh,
 * finishes the activity and closes the loader. On failure it shows the error and closes the
 * loader. Any call to onSuccess counts as success, whatever the Boolean holds.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.common.listener.ResultCallback;

class SociatyAddGameCreateCallback implements ResultCallback<Boolean> {
    final SociatyAddGameCreateActivity activity;

    SociatyAddGameCreateCallback(SociatyAddGameCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean result) {
        onCreateSuccess(result);
    }

    @Override
    public void onError(Throwable err) {
        activity.onToastError(err);
        activity.closeLoader();
    }

    public void onCreateSuccess(Boolean result) {
        activity.showToast("");
        GuildManager.getInstance().refresh();
        activity.finish();
        activity.closeLoader();
    }
}
