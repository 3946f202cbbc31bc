/*
 * Holds the chat server host and port, whether to use a secure connection, and the logged-in
 * user's id and nickname as plain fields with accessors; the private-chat and room configurations
 * extend it with a password or a room address.
 */
package com.garvator.magicbean.chat.config;

/**
 * 聊天服务器与登录用户配置
 */
public class ChatConfiguration {
    /**
     * 服务器地址
     */
    private String chatServerIP;
    /**
     * 服务器端口
     */
    private int chatServerPort;
    /**
     * 是否使用TLS安全连接
     */
    protected boolean securityMode = false;
    /**
     * 用户id，也是XMPP登录名
     */
    private int userID;
    /**
     * 用户昵称
     */
    private String userName;

    public String getChatServerIP() {
        return chatServerIP;
    }

    public void setChatServerIP(String chatServerIP) {
        this.chatServerIP = chatServerIP;
    }

    public int getChatServerPort() {
        return chatServerPort;
    }

    public void setChatServerPort(int chatServerPort) {
        this.chatServerPort = chatServerPort;
    }

    /**
     * No setter exists for this flag; it is protected, so only subclasses or classes in this
     * package can turn it on, and it is false by default.
     */
    public boolean isSecurityMode() {
        return securityMode;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
