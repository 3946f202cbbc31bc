/*
 * Completes the game-edit request. On success it shows a toast, has GuildManager refresh, finishes
 * the activity and closes the loader. On failure it shows the error and closes the loader. Success
 * depends only on onSuccess being called, not on the Boolean's value.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.common.listener.ResultCallback;

class SociatyAddGameEditCallback implements ResultCallback<Boolean>{
    final SociatyAddGameEditActivity activity;

    SociatyAddGameEditCallback(SociatyAddGameEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean result) {
        onEditSuccess(result);
    }

    @Override
    public void onError(Throwable err) {
        activity.onToastError(err);
        activity.closeLoader();
    }

    public void onEditSuccess(Boolean result) {
        activity.showToast("");
        GuildManager.getInstance().refresh();
        activity.finish();
        activity.closeLoader();
    }
}
