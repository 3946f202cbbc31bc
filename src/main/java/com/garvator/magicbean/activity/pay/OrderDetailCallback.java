/*
 * Handles the order detail request for the order detail screen. On success, toggleEntity receives
 * the returned BalanceOrder before doSuccess reads the activity's payOrderItemEntity. On error a
 * toast is shown, and the loader is closed on both paths.
 */
package com.garvator.magicbean.activity.pay;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.BalanceOrder;

class OrderDetailCallback implements ResultCallback {
    final OrderDetailActivity activity;

    OrderDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        handleDetailResult((BalanceOrder) result);
    }

    @Override
    public void onError(Throwable ex) {
        activity.onToastError(ex);
        activity.closeLoader();
    }

    public void handleDetailResult(BalanceOrder item) {
        activity.toggleEntity(item);
        activity.doSuccess(activity.payOrderItemEntity);
        activity.closeLoader();
    }
}
