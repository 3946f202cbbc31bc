/*
 * Relays the result of an order cancel request to the order detail screen. A Boolean success goes
 * to doOrderCancelSuccess, and an error becomes a toast of the formatted exception. The loader is
 * closed on both paths.
 */
package com.garvator.magicbean.activity.pay;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.networkapi.NetworkAPIException;

class OrderCancelCallback implements ResultCallback {
    final OrderDetailActivity activity;

    OrderCancelCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to Boolean, so the request must deliver a Boolean value.
        handleCancelResult((Boolean) result);
    }

    @Override
    public void onError(Throwable ex) {
        ToastUtil.show(activity.context, NetworkAPIException.formatException(ex));
        activity.closeLoader();
    }

    public void handleCancelResult(Boolean result) {
        activity.doOrderCancelSuccess(result);
        activity.closeLoader();
    }
}
