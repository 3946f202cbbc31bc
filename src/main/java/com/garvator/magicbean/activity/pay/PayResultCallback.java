/*
 * Relays a Boolean result from a pay result screen's request to that screen's cancelHandle. On
 * error it shows a toast of the formatted exception. The loader is closed on both paths.
 */
package com.garvator.magicbean.activity.pay;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.networkapi.NetworkAPIException;

class PayResultCallback implements ResultCallback {
    final BasePayResultActivity activity;

    PayResultCallback(BasePayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleCancelResult((Boolean) result);
    }

    @Override
    public void onError(Throwable ex) {
        ToastUtil.show(activity.context, NetworkAPIException.formatException(ex));
        activity.closeLoader();
    }

    public void handleCancelResult(Boolean result) {
        activity.cancelHandle(result);
        activity.closeLoader();
    }
}
