/*
 * Sends status code "4" with each page request of the shared order tab.
 */
package com.garvator.magicbean.fragment.pay;

/**
 * 订单管理: 已取消
 */
public class PayCancelFragment extends BaseOrderListFragment {

    @Override
    protected String getPayStatus() {
        return "4";
    }
}
