/*
 * Adds a room address to the shared server and user settings, for joining a group chat.
 */
package com.garvator.magicbean.chat.config;

/**
 * 聊天室配置
 */
public class MultiChatConfiguration extends ChatConfiguration {
    /**
     * 聊天室地址（room@chatgroup.domain）
     */
    private String roomName;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
