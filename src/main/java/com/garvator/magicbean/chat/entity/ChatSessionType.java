/*
 * Integer codes for kinds of chat session; Dynamic (7), DynamicNew (8), System (6) and MyProfit
 * (12) reuse the same numbers as the matching ChatMsgType constants.
 */
package com.garvator.magicbean.chat.entity;

/**
 * 定义常量
 */
public interface ChatSessionType {

    /**
     * Zero sits below every other code here.
     */
    public static final int Error = 0x00000000;
    /**点对点聊天类型**/
    public static final int PrivateChat = 0x00000001;
    /**群聊**/
    public static final int GroupChat = 0x00000002;
    /**动态消息**/
    public static final int Dynamic = 0x00000007;
    /**新的动态消息**/
    public static final int DynamicNew = 0x00000008;
    /**系统消息**/
    public static final int System = 0x00000006;
    /**
     * 我的钱包消息
     */
    public static final int MyProfit = 0x0000000C;
}
