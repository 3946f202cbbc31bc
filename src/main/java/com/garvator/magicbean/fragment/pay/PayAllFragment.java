/*
 * Sends an empty status, so this tab asks for orders of every status.
 */
package com.garvator.magicbean.fragment.pay;

/**
 * 订单管理: 全部订单
 */
public class PayAllFragment extends BaseOrderListFragment {

    @Override
    protected String getPayStatus() {
        return "";
    }
}
