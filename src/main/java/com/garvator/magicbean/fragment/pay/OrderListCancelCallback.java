/*
 * Ends a cancel request that BaseOrderListFragment starts on action 98. It closes the loader the
 * fragment showed, then reloads the tab, shows a failure toast, or shows the error.
 */
package com.garvator.magicbean.fragment.pay;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ToastUtil;

/**
 * Reloads the tab once the server has cancelled the order.
 */
class OrderListCancelCallback implements ResultCallback<Boolean> {
    final BaseOrderListFragment fragment;

    OrderListCancelCallback(BaseOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Boolean cancelled) {
        // Closed on both the success and the error path, so the loader shown before the request
        // does not stay up.
        fragment.closeLoader();
        if (cancelled) {
            fragment.getRefreshController().refresh();
        } else {
            ToastUtil.show(fragment.context, "取消订单失败");
        }
    }

    @Override
    public void onError(Throwable error) {
        fragment.closeLoader();
        fragment.onToastError(error);
    }
}
