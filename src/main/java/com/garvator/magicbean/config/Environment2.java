/*
 * Holds the server addresses of one environment and lets Java system properties override each
 * value at the moment it is read, so nothing is cached here.
 */
package com.garvator.magicbean.config;

/**
 * 服务器环境。baseUrl 为接口地址；channel / versionCode 为即时通讯（XMPP）服务器的主机与端口。
 * 发布环境的值可由 Java 系统属性 magicbean.baseUrl、magicbean.imageHost、magicbean.xmppHost、magicbean.xmppPort 覆盖，
 * 须在 ServerConfig 首次使用前设置
 */
public enum Environment2 {

    EXTERNAL_RELEASE("http://localhost:8080", "localhost", 5222);

    private final String baseUrl;
    private final String chatHost;
    private final int chatPort;

    Environment2(String baseUrl, String chatHost, int chatPort) {
        this.baseUrl = baseUrl;
        this.chatHost = chatHost;
        this.chatPort = chatPort;
    }

    /**
     * 接口地址，不以 / 结尾
     */
    public String getBaseUrl() {
        return System.getProperty("magicbean.baseUrl", baseUrl);
    }

    /**
     * 分享图片所在的主机，不以 / 结尾，默认同接口地址
     */
    public String getImageHost() {
        // Without magicbean.imageHost it falls back to getBaseUrl(), so an overridden base URL
        // also moves the image host.
        return System.getProperty("magicbean.imageHost", getBaseUrl());
    }

    /**
     * 即时通讯服务器主机
     */
    public static String getChannel(Environment2 environment) {
        return System.getProperty("magicbean.xmppHost", environment.chatHost);
    }

    /**
     * 即时通讯服务器端口
     */
    public static int getVersionCode(Environment2 environment) {
        // Integer.getInteger returns the stored port when the property is absent or not a valid
        // integer, so "abc" gives 5222.
        return Integer.getInteger("magicbean.xmppPort", environment.chatPort);
    }
}
