package com.garvator.magicbean.networkapi;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.ChatMember;
import com.garvator.magicbean.model.ChatRoom;
import com.garvator.magicbean.model.FilePath;
import com.garvator.magicbean.model.GroupInfo;
import com.garvator.magicbean.model.PhoneBinding;
import com.garvator.magicbean.model.ReviewResult;

import java.io.File;
import java.util.List;

/**
 * IM 即时通讯接口
 */
public interface ChatAPI {
    /**
     * 取得聊天的群组的列表
     * @param userId 用户编号
     * @param listener 结果回调
     */
    void getChatList(String userId, ResultCallback<List<GroupInfo>> listener);

    /**
     * 取得好友信息
     * @param header 请求参数
     * @param listener 结果回调
     */
    void getContactInfo(List<PhoneBinding> header, ResultCallback<List<PhoneBinding>> listener);

    /**
     * 取得好友因子
     * @param userId 用户id
     * @param friendId 好友id
     * @param nickname 昵称
     * @param listener 结果回调
     */
    void getFriendAttribute(String userId, String friendId, String nickname, ResultCallback<Boolean> listener);

    /**
     * 即时通讯/获取好友卡片
     * @param userId
     * @param listener
     */
    void getFriendCard(String userId, ResultCallback<ReviewResult> listener);

    /**
     * 创建聊天群组
     * @param nickname 昵称
     * @param ids 成员编号
     * @param listener 结果回调
     */
    void doChatCreate(String nickname, List<String> ids, ResultCallback<ChatRoom> listener);

    /**
     * 修改聊天群组名称
     * @param chatId 聊天记录
     * @param nickname 昵称
     * @param listener 结果回调
     */
    void doChatName(String chatId, String nickname, ResultCallback<Boolean> listener);

    /**
     * 删除聊天群组
     * @param chatId 聊天记录
     * @param listener 结果回调
     */
    void doChatDelete(String chatId, ResultCallback<Boolean> listener);

    /**
     * 获取聊天群组的用户列表
     * @param chatId 聊天编号
     * @param listener 结果回调
     */
    void getUserList(String chatId, ResultCallback<GroupInfo> listener);

    /**
     * 在聊天群组中添加新用户
     * @param chatId 聊天编号
     * @param ids 用户编号
     * @param listener 结果回调
     */
    void doUserAdd(String chatId, List<String> ids, ResultCallback<List<ChatMember>> listener);

    /**
     * 设置本人在聊天群组中的昵称
     * @param chatId 聊天编号
     * @param nickname 聊天昵称
     * @param listener 结果回调
     */
    void doUserName(String chatId, String nickname, ResultCallback<Boolean> listener);

    /**
     * 屏蔽聊天群组消息
     * @param chatId 聊天编号
     * @param userId 用户编号
     * @param listener 结果回调
     */
    void doUserReject(String chatId, String userId, ResultCallback<Boolean> listener);

    /**
     * 在聊天中删除指定的用户
     * @param chatId 聊天编号
     * @param ids 用户编号
     * @param listener 结果回调
     */
    void doUserRemove(String chatId, List<String> ids, ResultCallback<Boolean> listener);

    /**
     * 聊天列表置顶
     * @param chatId 聊天编号
     * @param userId 用户编号
     * @param listener 结果回调
     */
    void doUserTop(String chatId, String userId, ResultCallback<Boolean> listener);

    /**
     * 上传聊天消息文件
     * @param uid 用户编号
     * @param nickname 聊天昵称
     * @param file 文件路径
     * @param listener 结果回调
     */
    void uploadMessageFile(String uid, String nickname, File file, ResultCallback<List<FilePath>> listener);
}
