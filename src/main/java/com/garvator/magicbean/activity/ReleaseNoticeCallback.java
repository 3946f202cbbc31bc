/*
 * Finishes a notice release. Success refreshes GuildManager, closes the loader and navigates back,
 * regardless of the Boolean value. Failure closes the loader and toasts the error, staying on the
 * screen.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.common.listener.ResultCallback;

class ReleaseNoticeCallback implements ResultCallback {

    final BaseReleaseNoticeActivity activity;

    ReleaseNoticeCallback(BaseReleaseNoticeActivity releasenoticeactivity) {
        activity = releasenoticeactivity;
    }

    public void onSuccess(Object obj) {
        handleSuccess((Boolean) obj);
    }

    public void handleSuccess(Boolean result) {
        GuildManager.getInstance().refresh();
        activity.closeLoader();
        activity.back();
    }

    public void onError(Throwable e) {
        activity.closeLoader();
        activity.onToastError(e);
    }
}
