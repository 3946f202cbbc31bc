package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

/**
 * 平台币支付订单对象
 */
public class BalanceOrder extends Order {
    //充值信息
    @ApiField("stock") public String stock;
    //当前折扣
    @ApiField("way") public String way;
    //当前折扣实际价格
    @ApiField("newPayMoney") public String newPayMoney;
    //当前折扣
    @ApiField("newDiscount") public String newDiscount;
    
    //用户余额
    @ApiField("balance") public String balance;
    //游戏id, 继续充值时用
    @ApiField("gameKey") public String gameKey;
    //平台提示
    @ApiField("platformTip") public String platformTip;
    //备注
    @ApiField("remark") public String remark;
}
