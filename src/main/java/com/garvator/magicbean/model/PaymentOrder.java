package com.garvator.magicbean.model;

/**
 * 支付订单
 */
public class PaymentOrder extends Order {
    public String gameId;
    public String gameName;
    public String payMoney3;
    public String discount2;
    public String coupon;
    public String platform;
    public String accountType2;
    public String account2;
    public String money2;
    public String orderStatus;
    public String usedBeans = "0";
    public String usedCoupon = "0";
}
