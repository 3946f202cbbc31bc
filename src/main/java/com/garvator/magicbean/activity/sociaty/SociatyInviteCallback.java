/*
 * Handles the reply to a guild invite sent from the create screen. Success toasts, closes the
 * loader and leaves with back(). Failure shows the error, closes the loader and stays on the
 * screen.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;

class SociatyInviteCallback implements ResultCallback {

    final SociatyCreateActivity activity;
    SociatyInviteCallback(SociatyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleInvited((Boolean) result);
    }

    @Override
    public void onError(Throwable throwable) {
        activity.onToastError(throwable);
        activity.closeLoader();
    }

    public void handleInvited(Boolean result) {
        activity.showToast("邀请成功");
        activity.closeLoader();
        activity.back();
    }
}
