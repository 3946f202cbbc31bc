/*
 * Extends PayOrderResult with a game order's mapped fields as public strings, from ids and account
 * data through money amounts and status.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

/**
 * 游戏订单对象
 */
public class Order extends PayOrderResult {
    @ApiField("id")
    public String id;
    @ApiField("orderNo")
    public String orderNo;
    @ApiField("name")
    public String name;
    @ApiField("icon")
    public String icon;
    @ApiField("gamePlatform")
    public String gamePlatform;
    @ApiField("accountType")
    public String accountType;
    @ApiField("account")
    public String account;
    @ApiField("money")
    public String money;
    /**
     * The payMoney key fills payMoney2.
     */
    @ApiField("payMoney")
    public String payMoney2;
    @ApiField("cashBack")
    public String cashBack;
    /**
     * Filled from the status key; it starts as "0" before any value is assigned.
     */
    @ApiField("status")
    public String status2 = "0";
    /**
     * 创建时间
     */
    @ApiField("createTime")
    public String createTime;
}
