/*
 * Sends status code "1" with each page request of the shared order tab.
 */
package com.garvator.magicbean.fragment.pay;

/**
 * 订单管理: 已支付
 */
public class PayPayedFragment extends BaseOrderListFragment {

    @Override
    protected String getPayStatus() {
        return "1";
    }
}
