/*
 * Declares a group-room chat helper over MultiChatConfiguration that can send plain text and
 * report room members.
 */
package com.garvator.magicbean.chat.helper;

import com.garvator.magicbean.chat.config.MultiChatConfiguration;
import com.garvator.magicbean.chat.entity.ChatGroupMember;

import java.util.List;

public interface IMultiChatHelper<T> extends IChatHelper<MultiChatConfiguration, T> {

    /**
     * Callback that receives the room's member list as ChatGroupMember entries.
     */
    interface OnUserListListener {
        void onUserList(List<ChatGroupMember> userList);
    }

    void setOnUserListListener(OnUserListListener onUserListListener);

    /**
     * 发送消息
     */
    void sendMessage(String content);

}
