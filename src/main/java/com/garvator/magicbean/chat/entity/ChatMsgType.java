package com.garvator.magicbean.chat.entity;

/**
 * 定义常量
 * 
 */
public interface ChatMsgType {
    /**
     * 文字类型
     */
    public static final int Text = 0x00000001;
    /**
     * 图片类型
     */
    public static final int Picture = 0x00000002;
    /**
     * 声音类型
     */
    public static final int Sound = 0x00000003;
    /**
     * 分享
     */
    public static final int Share = 0x00000004;
    /**
     * 文件类型
     */
    public static final int File = 0x00000005;
    /**
     * 系统类型
     */
    public static final int System = 0x00000006;

    /**
     * 动态
     */
    public static final int Dynamic = 0x00000007;

    /**
     * 新的动态
     */
    public static final int Dynamic_New = 0x00000008;

    /***
     * 修改群聊的名字
     */
    public static final int Chat_Update_GroupName = 0x00000009;

    /**
     * 系统消息入联盟
     */
    public static final int Join_Union = 0x0000000A;
    /**
     * 动态发布
     */
    public static final int Dynamic_Release = 0x0000000B;

    /**
     * 收益
     */
    public static final int MyProfit = 0x0000000C;

}
