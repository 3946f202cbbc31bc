/*
 * Extends PayOrderResult with the order id and number, stock and balance of a paid order.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

/**
 * 绑币支付成功回调
 */
public class StockOrder extends PayOrderResult {
    /**
     * orderId is filled from the id key.
     */
    @ApiField("id")
    public String orderId;
    @ApiField("orderNo")
    public String orderNo;

    @ApiField("stock")
    public String stock;

    @ApiField("balance")
    public String balance;
}
