/*
 * Sends status code "3" with each page request of the shared order tab.
 */
package com.garvator.magicbean.fragment.pay;

/**
 * 订单管理: 已完成
 */
public class PayDoneFragment extends BaseOrderListFragment {

    @Override
    protected String getPayStatus() {
        return "3";
    }
}
