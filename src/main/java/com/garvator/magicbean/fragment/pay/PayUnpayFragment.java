/*
 * Sends status code "0" with each page request of the shared order tab.
 */
package com.garvator.magicbean.fragment.pay;

/**
 * 订单管理: 待支付
 */
public class PayUnpayFragment extends BaseOrderListFragment {

    @Override
    protected String getPayStatus() {
        return "0";
    }
}
