/*
 * Handles the reply to a phone-binding request from MobileBandActivity; the Boolean value is never
 * checked. Success shows a 绑定成功 toast, closes the loader, returns RESULT_OK to the caller and
 * finishes; errors only show a toast.
 */
package com.garvator.magicbean.activity.user;

import android.app.Activity;

import com.garvator.magicbean.common.listener.ResultCallback;

class MobileBandCallback implements ResultCallback<Boolean> {

    final MobileBandActivity activity;
    MobileBandCallback(MobileBandActivity mobileBandActivity) {
        activity = mobileBandActivity;
    }

    @Override
    public void onSuccess(Boolean result) {
        onBandSuccess(result);
    }

    @Override
    public void onError(Throwable ex) {
        activity.onToastError(ex);
    }

    public void onBandSuccess(Boolean object) {
        activity.showToast("绑定成功");
        activity.closeLoader();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
