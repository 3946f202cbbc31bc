/*
 * Runnable that turns a received JSON message into a PrivateChatMsg and hands it to the chat
 * screen helper.
 */
package com.garvator.magicbean.controller.helper;

import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.common.navigation.JsonUtil;

class ChatMessageParseTask implements Runnable {
    final ChatSessionCallback callback;
    final String messageJson;

    ChatMessageParseTask(ChatSessionCallback callback, String messageJson) {
        this.callback = callback;
        this.messageJson = messageJson;
    }

    @Override
    public void run() {
        PrivateChatMsg chatMsg = (PrivateChatMsg) JsonUtil.fromJson(PrivateChatMsg.class, messageJson);
        // Messages that fail to parse are dropped without notice.
        if (chatMsg != null) {
            // For type 9 the title is set from the group name before the message itself is
            // delivered.
            if (chatMsg.getType() == 9) {
                callback.chatActivityHelper.setTitle(chatMsg.getGroupName());
            }
            callback.chatActivityHelper.onChatMessage(chatMsg);
        }
    }
}
