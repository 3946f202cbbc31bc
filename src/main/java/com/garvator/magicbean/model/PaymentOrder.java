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

    // The order as OrderDetailActivity submits and pays it; filled by the order form or from BalanceOrder.
    public String orderId;
    public String gameKey;
    public String password;
    public String price;
    public String way;
    public String payType;
    public String orderTime;
    public String newDiscount;
    public String newPayMoney;
    public String platformTip;
    public String remark;
    public String serverName;
    public String goodsTitle;
}
