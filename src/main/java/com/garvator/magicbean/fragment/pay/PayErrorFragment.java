/*
 * Sends status code "2" with each page request of the shared order tab.
 */
package com.garvator.magicbean.fragment.pay;

/**
 * 订单管理: 支付异常
 */
public class PayErrorFragment extends BaseOrderListFragment {

    @Override
    protected String getPayStatus() {
        return "2";
    }
}
