/*
 * Logs the id, type, sender, recipient and body of each one-to-one chat message. It then passes
 * the message to the PrivateChatHelper, reached through the manager listener that created this
 * listener.
 */
package com.garvator.magicbean.chat.helper;

import com.garvator.magicbean.common.navigation.Logger;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.packet.Message;

/**
 * 私聊消息监听
 */
class PrivateChatMessageListener implements MessageListener {
    final PrivateChatManagerListener listener;

    PrivateChatMessageListener(PrivateChatManagerListener l) {
        listener = l;
    }

    @Override
    public void processMessage(Chat chat, Message messages) {
        Logger.debug(getClass().getName(), "Received id:" + messages.getPacketID() + " type:" + messages
                .getType() + " form:" + messages.getFrom() + " to:" + messages
                .getTo() + " message:" + messages.getBody());
        listener.helper.onProcessMessage(chat, messages);
    }

}
