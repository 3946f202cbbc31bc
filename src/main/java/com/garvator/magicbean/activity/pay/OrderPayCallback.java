/*
 * Handles the pay request from the order detail screen. Returned payment parameters go to
 * doOrderPaySuccess and then the loader is closed. On error a toast is shown, and the formatted
 * error text is also passed to doPayFailedCallback.
 */
package com.garvator.magicbean.activity.pay;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.WechatPayParams;
import com.garvator.magicbean.networkapi.NetworkAPIException;

class OrderPayCallback implements ResultCallback {
    final OrderDetailActivity activity;

    OrderPayCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handlePayResult((WechatPayParams) result);
    }

    @Override
    public void onError(Throwable ex) {
        activity.onToastError(ex);
        activity.doPayFailedCallback(NetworkAPIException.formatException(ex));
    }

    public void handlePayResult(WechatPayParams param) {
        activity.doOrderPaySuccess(param);
        activity.closeLoader();
    }
}
