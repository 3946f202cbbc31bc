package com.garvator.magicbean.chat.entity;

/**
 * 定义常量
 */
public interface ChatMsgStatus {
    /**----以下是内容的发送状态----**/
    int Default = 0x00000001;         //默认状态
    int Upload = 0x00000002;         //上传中
    int UploadError = 0x00000003;         //上传失败
    int SendIM = 0x00000004;         //发送给服务器
    int SendIMError = 0x00000005;         //发送给服务器失败

    /**----以下是聊天气泡内容的显示状态----**/
    int Complete = 0x00000006;         //已读
    int NoRead = 0x00000007;         //未读


}
