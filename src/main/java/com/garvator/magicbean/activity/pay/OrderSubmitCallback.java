/*
 * Handles the order submit request from the order detail screen. A returned StockOrder is passed
 * to doOrderSubmitSuccess, and an error is shown as a toast. The loader is closed on both paths,
 * each time after the result has been handed on.
 */
package com.garvator.magicbean.activity.pay;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.StockOrder;

class OrderSubmitCallback implements ResultCallback {
    final OrderDetailActivity activity;

    OrderSubmitCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSubmitResult((StockOrder) result);
    }

    @Override
    public void onError(Throwable ex) {
        activity.onToastError(ex);
        activity.closeLoader();
    }

    public void handleSubmitResult(StockOrder item) {
        activity.doOrderSubmitSuccess(item);
        activity.closeLoader();
    }
}
