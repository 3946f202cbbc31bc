/*
 * Reacts to the request that sends an SMS verification code: on success it hides the loader,
 * starts a countdown on the code button and shows a toast; on error it shows the error toast.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.util.SmsCodeCountdown;

class CheckSmsCallback implements ResultCallback {
    final CheckActivity activity;

    CheckSmsCallback(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        handleSmsSent((Boolean) data);
    }

    @Override
    public void onError(Throwable error) {
        activity.onToastError(error);
    }

    public void handleSmsSent(Boolean result) {
        activity.closeLoader();
        new SmsCodeCountdown(activity.codeButton)
            .startCountdown();
        activity.showToast("验证码发送成功");
    }
}
