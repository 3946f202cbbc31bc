package com.garvator.magicbean.networkapi;

/**
 * 网络接口工厂
 */
public interface NetworkAPIFactory {
    /**
     * 初始化网络接口配置
     * @param config 网络接口配置
     */
    void initConfig(NetworkAPIConfig config);

    /**
     * 取得网络接口配置
     * @return 网络接口配置
     */
    NetworkAPIConfig getConfig();

    /**
     * 获取用户信息API接口
     * @return 获取用户信息API接口
     */
    UserAPI getUserAPI();
    /**
     * 获取游戏交易api接口
     * @return 获取游戏交易api接口
     */
    PayAPI getPayAPI();

    /**
     * 获取礼包api接口
     * @return 获取礼包api接口
     */
    GiftAPI getGiftAPI();

    /**
     * 获取动态api接口
     * @return 获取动态api接口
     */
    DynamicAPI getDynamicAPI();

    /**
     * 获取公会api接口
     * @return 获取公会api接口
     */
    SociatyAPI getSociatyAPI();

    /**
     * 获取网页api接口
     * @return 获取网页api接口
     */
    SocializeAPI getSocializeAPI();

    /**
     * IM 即时通讯接口
     */
    ChatAPI getChatAPI();

    /**
     * 搜索结构
     */
    SearchAPI getSearchAPI();

    /**
     * 获取手游api接口
     * @return 获取手游api接口
     */
    NewGameAPI getNewGameAPI();
}
