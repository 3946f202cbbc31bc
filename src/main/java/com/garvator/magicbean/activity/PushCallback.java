/*
 * Finishes a push-setting request from PushCheckedListener. On success it stores the switch state
 * under the "PUSH_SIGH" preference key and shows a toast. On failure it toasts the error and
 * stores nothing.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.util.UserPrefs;

class PushCallback implements ResultCallback{

    final PushCheckedListener owner;
    final boolean checked;

    PushCallback(PushCheckedListener owner, boolean checked) {
        this.owner = owner;
        this.checked = checked;
    }

    @Override
    public void onSuccess(Object data) {
        handlePushResult((Boolean) data);
    }

    public void handlePushResult(Boolean result) {
        // The saved value is the checked state captured when the request was sent, not the
        // server's Boolean reply.
        UserPrefs.saveBoolean("PUSH_SIGH", checked);
        owner.activity.showToast("" + (checked ? "" : ""));
    }

    @Override
    public void onError(Throwable throwable) {
        owner.activity.onToastError(throwable);
    }
}
