/*
 * Adds a login password to the shared server and user settings, for one-to-one chat.
 */
package com.garvator.magicbean.chat.config;

/**
 * 私聊配置：用户id + 登录令牌
 */
public class PrivateChatConfiguration extends ChatConfiguration {
    /**
     * XMPP登录密码（登录接口返回的token）
     */
    private String userPass;

    public String getUserPass() {
        return userPass;
    }

    public void setUserPass(String userPass) {
        this.userPass = userPass;
    }
}
