/*
 * Endpoint addresses for chat groups, group members, message upload, contacts and friend requests,
 * each built by appending a fixed path to ServerConfig.baseUrl. The fields are implicitly static
 * final and built from a non-constant value, so they are computed once, when the interface is
 * first initialized. Group and member paths sit under /mobile/chat; message, contact and friend
 * paths sit under /mobile/message.
 */
package com.garvator.magicbean.config;

public interface ChatUrls {
    /** 聊天列表 */
    String chatList = ServerConfig.baseUrl + "/mobile/chat/chatList.html";
    /** 新增聊天群 */
    String chatCreate = ServerConfig.baseUrl + "/mobile/chat/chatCreate.html";
    /** 聊天群删除 */
    String chatDelete = ServerConfig.baseUrl + "/mobile/chat/chatDelete.html";
    /** 聊天群名称设置 */
    String chatName = ServerConfig.baseUrl + "/mobile/chat/chatName.html";
    /** 聊天群用户列表 */
    String userList = ServerConfig.baseUrl + "/mobile/chat/userList.html";
    /** 聊天群用户添加 */
    String userAdd = ServerConfig.baseUrl + "/mobile/chat/userAdd.html";
    /** 聊天群用户删除 */
    String userRemove = ServerConfig.baseUrl + "/mobile/chat/userRemove.html";
    /** 聊天群用户设置 */
    String userName = ServerConfig.baseUrl + "/mobile/chat/userName.html";
    /** 聊天群用户置顶 */
    String userTop = ServerConfig.baseUrl + "/mobile/chat/userTop.html";
    /** 聊天群用户接收消息控制 */
    String userReject = ServerConfig.baseUrl + "/mobile/chat/userReject.html";

    /** 聊天群图像上传 */
    String headpic = ServerConfig.baseUrl + "/mobile/chat/headpic.html";

    /** 聊天消息上传结果处理 */
    String uploadMessage = ServerConfig.baseUrl + "/mobile/message/uploadMessage.html";
    /** 联系人列表获取 */
    String linkman = ServerConfig.baseUrl + "/mobile/message/linkman.html";
    /** 申请添加好友 */
    String friendCard = ServerConfig.baseUrl + "/mobile/message/friendCard.html";
    /** app端请求是否添加好友 */
    String friendAttribute = ServerConfig.baseUrl + "/mobile/message/friendAttribute.html";
}
