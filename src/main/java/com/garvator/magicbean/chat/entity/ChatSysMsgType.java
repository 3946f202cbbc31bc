package com.garvator.magicbean.chat.entity;

/**
 * 定义常量
 */
public interface ChatSysMsgType {
    /**
     * 服务器自动开启一场约战
     */
    int SYSTEM_MESSAGE_PLAY = 0x00000001;
    /**
     * 约战超时，服务器取消约战
     */
    int SYSTEM_MESSAGE_STOP = 0x00000002;
    /**
     * 用户被禁封，服务器通知该用户不可参加录制
     */
    int SYSTEM_MESSAGE_FORBID = 0x00000003;
    /**
     * 用户可领取礼物
     */
    int SYSTEM_MESSAGE_GIFT = 0x00000004;
    /**
     * 入联盟系统消息
     */
    int SYSTEM_MESSAGE_IN = 0x00000006;
    /**
     * 欢迎消息
     */
    int SYSTEM_MESSAGE_WEL = 0x00000005;

}
