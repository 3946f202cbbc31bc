/*
 * Holds one game's recharge discount terms as strings: discount rate, payment way, validity days,
 * money bounds and help text, each read through a getter.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

/**
 * 安卓上的充值帮助对象
 */


public class DiscountInfo extends BaseModel {
    @ApiField("gameId")
    private String gameId;
    @ApiField("discount")
    private String discount;
    @ApiField("way")
    private String way;
    /**
     * Validity period in days, kept as the raw response string.
     */
    @ApiField("validDays")
    private String validDays;
    /**
     * 最小一折的值  平台币
     */
    @ApiField("minMoney")
    private String minMoney = "0.01";
    /**
     * 最大一折的值  平台币
     */
    @ApiField("cashBack")
    private String cashBack;
    /**
     * 每个游戏的充值帮助简介
     */
    @ApiField("msg")
    private String msg = "";
    
    /**
     * Returns an empty string rather than null when nothing was assigned, since the field starts
     * empty.
     */
    public String getMsg() {
		return msg;
	}

	public String getValidDays() {
        return validDays;
    }

    public String getGameId() {
        return gameId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getWay() {
        return way;
    }

    /**
     * Returns "0.01" when no value has been assigned, because the field starts with that default.
     */
    public String getMinMoney() {
        return minMoney;
    }

    public String getCashBack() {
        return cashBack;
    }
}
