package com.garvator.magicbean.model;

/**
 * Reply of the orderFill endpoint, which is the same recharge help that getOrderFill reads as
 * {@link DiscountInfo}.
 */
public class OrderFillResult extends DiscountInfo {
}
