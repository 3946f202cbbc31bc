/*
 * Declares the live-chat room helper: a room helper that handles ChatMsg messages, can reset its
 * user identity, reports anonymity and takes a system-message listener.
 */
package com.garvator.magicbean.chat.helper;

import com.garvator.magicbean.chat.entity.ChatMsg;
import com.garvator.magicbean.chat.listener.OnMultiChatSystemMessageListener;

public interface ILiveMultiChatHelper extends IMultiChatHelper<ChatMsg> {

    void resetUserInfo(int userId, String userName);

    boolean isAnonymous();

    void setOnMultiChatSystemMessageListener(OnMultiChatSystemMessageListener listener);
}
