/*
 * Static facade over one NetworkAPIFactory, obtained from NetworkHttpAPIFactoryImpl.getInstance()
 * when the class is first initialized. Every static method forwards to that delegate, so callers
 * reach each API group without holding a factory themselves. initConfig and getConfig go to the
 * same delegate as the API getters.
 */
package com.garvator.magicbean.networkapi;

import com.garvator.magicbean.networkapi.http.NetworkHttpAPIFactoryImpl;

/**
 * 网络接口工厂访问类型
 */
public class NetworkAPIFactoryImpl {
    /**
     * Shared by all the static methods below.
     */
    private static NetworkAPIFactory networkAPIFactory = null;
    static {
        // Runs during class initialization, which Java completes before any static method here
        // executes, so the field is already set when a method reads it.
        networkAPIFactory = NetworkHttpAPIFactoryImpl.getInstance();
    }

    /**
     * 初始化网络接口参数
     * @param config 网络接口配置
     */
    public static void initConfig(NetworkAPIConfig config) {
        // The config object is passed through unchanged; this class keeps no copy of it.
        networkAPIFactory.initConfig(config);
    }

    /**
     * 取得网络接口参数
     */
    public static NetworkAPIConfig getConfig() {
        return networkAPIFactory.getConfig();
    }

    /**
     * 取得公会访问
     */
    public static SociatyAPI getSociatyAPI() {
        return networkAPIFactory.getSociatyAPI();
    }

    /**
     * 取得交易访问
     */
    public static PayAPI getPayAPI() {
        return networkAPIFactory.getPayAPI();
    }

    /**
     * 取得网页访问
     */
    public static SocializeAPI getSocializeAPI() {
        return networkAPIFactory.getSocializeAPI();
    }

    /**
     * 取得用户数据成员
     */
    public static UserAPI getUserAPI() {
        return networkAPIFactory.getUserAPI();
    }

    /**
     * 取得礼包成员
     */
    public static GiftAPI getGiftAPI() {
        return networkAPIFactory.getGiftAPI();
    }

    /**
     * 取得动态成员
     */
    public static DynamicAPI getDynamicAPI() {
        return networkAPIFactory.getDynamicAPI();
    }

    /**
     * 取得搜索成员
     */
    public static SearchAPI getSearchAPI() {
        return networkAPIFactory.getSearchAPI();
    }

    /**
     * 取得即时通讯成员
     */
    public static ChatAPI getChatAPI() {
        return networkAPIFactory.getChatAPI();
    }

    /**
     * 取得手游板块数据函数
     */
    public static NewGameAPI getNewGameAPI() {
        return networkAPIFactory.getNewGameAPI();
    }
}
