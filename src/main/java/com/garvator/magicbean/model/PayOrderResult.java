package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * Payment result. Every field, money and days included, stays a raw string.
 */
public class PayOrderResult extends BaseModel {

    @ApiField("status")
    public String status;

    @ApiField("msg")
    public String message;

    @ApiField("validDays")
    public String validDays;

    @ApiField("payMoney")
    public String payMoney;

    @ApiField("discount")
    public String discount;

    /**
     * Extra pay data of the order (submit result, order info), kept as sent.
     */
    @ApiField("extraInfo")
    public String extraInfo;

    @ApiField("extraData")
    public String extraData;


}
