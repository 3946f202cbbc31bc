/*
 * Handles the reply to an invite request from the invite screen. Success shows a toast whatever
 * the Boolean holds, error toasts the error, and both close the loader.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;

class InviteResultCallback implements ResultCallback {
    final SociatyInviteActivity activity;

    InviteResultCallback(SociatyInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        onInviteSent((Boolean) data);
    }

    @Override
    public void onError(Throwable error) {
        activity.onToastError(error);
        activity.closeLoader();
    }

    public void onInviteSent(Boolean result) {
        activity.showToast("邀请成功");
        activity.closeLoader();
    }
}
