/*
 * Search endpoints for games or tags, unions, gifts and users, plus recommended users, each
 * baseUrl plus a /mobile/search path. recommendUser's file is recommenedUser.html, and
 * UserUrls.recommendUser is a different endpoint.
 */
package com.garvator.magicbean.config;

public interface SearchUrls {

    /** 游戏/标签搜索 */
    String searchGame = ServerConfig.baseUrl + "/mobile/search/searchGame.html";
    /** 圈子搜索 */
    String searchUnion = ServerConfig.baseUrl + "/mobile/search/searchUnion.html";
    /*** 搜索礼包*/
    String searchGift = ServerConfig.baseUrl + "/mobile/search/searchGift.html";
    /*** 搜索用户*/
    String searchUser = ServerConfig.baseUrl + "/mobile/search/searchUser.html";
    /*** 推荐用戶*/
    String recommendUser = ServerConfig.baseUrl + "/mobile/search/recommenedUser.html";
}
