/*
 * Holds the shared ShareContentBuilder instance that getInstance returns.
 */
package com.garvator.magicbean.socialize.builder;

/**
 * 分享建造者单例
 */
public class ShareBuilderHolder {
    public static ShareContentBuilder builder = new ShareContentBuilder();
}
