/*
 * Game recharge order endpoints: index, game lists, order fill, submit, list, detail, pay, cancel
 * and a deposit award. Each is ServerConfig.baseUrl plus a /mobile/gameorder path, computed once
 * when the interface is first initialized.
 */
package com.garvator.magicbean.config;

/**
 * 游戏充值接口
 */
public interface GameOrderUrls {

    /**
     * Field names and file names differ in places: gameOrderIndex is index.html, orderGameList is
     * gameList.html, and orderList is list.html.
     */
    String returnAlipay = ServerConfig.baseUrl + "/mobile/gameorder/returnAlipay.html";

    /** 充值主页面 */
    String gameOrderIndex = ServerConfig.baseUrl + "/mobile/gameorder/index.html";
    /** 页面游戏列表 */
    String orderGameList = ServerConfig.baseUrl + "/mobile/gameorder/gameList.html";
    /** 信息填写 */
    String orderFill = ServerConfig.baseUrl + "/mobile/gameorder/orderFill.html";
    /** 订单提交 */
    String orderSubmit = ServerConfig.baseUrl + "/mobile/gameorder/orderSubmit.html";
    /** 订单列表 */
    String orderList = ServerConfig.baseUrl + "/mobile/gameorder/list.html";
    /** 订单详情 */
    String orderInfo = ServerConfig.baseUrl + "/mobile/gameorder/orderInfo.html";
    /** 订单支付 */
    String orderPay = ServerConfig.baseUrl + "/mobile/gameorder/orderPay.html";
    /** 订单取消 */
    String orderCancel = ServerConfig.baseUrl + "/mobile/gameorder/orderCancel.html";
    /** 全部游戏 */
    String allGame = ServerConfig.baseUrl + "/mobile/gameorder/allGame.html";
    //存档礼包
    String depositAward = ServerConfig.baseUrl + "/mobile/gameorder/depositAward.html";
}
