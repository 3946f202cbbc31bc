package com.garvator.magicbean.config;

/**
 * 礼包相关接口
 */
public interface GiftUrls {

    /** 首页兑换礼包列表 */
    String giftList = ServerConfig.baseUrl + "/mobile/gift/list.html";
    /** 首页热门礼包列表 */
    String hotList = ServerConfig.baseUrl + "/mobile/gift/hotList.html";
    /** 礼包详情 */
    String giftDetail = ServerConfig.baseUrl + "/mobile/gift/detail.html";
    /** 礼包列表 */
    String giftListPage = ServerConfig.baseUrl + "/mobile/gift/giftList.html";

}
