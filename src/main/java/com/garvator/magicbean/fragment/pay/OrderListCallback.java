/*
 * Created by BaseOrderListFragment.onRefresh for each page request. On success it gives the page
 * to the refresh controller; on failure it shows a toast first and then takes the controller's
 * error path.
 */
package com.garvator.magicbean.fragment.pay;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.Order;

import java.util.List;

/**
 * Hands one page of orders to the tab's list.
 */
class OrderListCallback implements ResultCallback<List<Order>> {
    final BaseOrderListFragment fragment;

    OrderListCallback(BaseOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<Order> orders) {
        fragment.getRefreshController().onLoadSuccess(orders);
    }

    @Override
    public void onError(Throwable error) {
        fragment.onToastError(error);
        fragment.getRefreshController().onLoadError(error);
    }
}
