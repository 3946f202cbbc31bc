/*
 * Derives base URL, image host, channel and version code from one Environment2 value; the URL
 * interfaces all build on baseUrl.
 */
package com.garvator.magicbean.config;

/**
 * 服务器配置信息
 */
public interface ServerConfig {
    Environment2 environment = Environment2.EXTERNAL_RELEASE;
    /**
     * 服务器地址
     */
    String baseUrl = environment.getBaseUrl();
    String imageHost = environment.getImageHost();
    String channel = Environment2.getChannel(environment);
    int versionCode = Environment2.getVersionCode(environment);
}
