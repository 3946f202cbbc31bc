/*
 * Handles the reply to a guild invitation on the member screen. Success toasts a confirmation and
 * failure toasts the error, and both close the loader. The Boolean payload is never inspected, so
 * false is also treated as success.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;

class SociatyInviteCallback2 implements ResultCallback {
    final SociatyMemberActivity activity;

    SociatyInviteCallback2(SociatyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object param) {
        onInviteSuccess((Boolean) param);
    }

    @Override
    public void onError(Throwable ex) {
        activity.onToastError(ex);
        activity.closeLoader();
    }

    public void onInviteSuccess(Boolean result) {
        activity.showToast("邀请成功");
        activity.closeLoader();
    }
};
