/*
 * Runnable that applies an edited message body to the chat message already held by the session's
 * ChatActivityHelper, which it finds by message id.
 */
package com.garvator.magicbean.controller.helper;

import com.garvator.magicbean.chat.entity.ChatMsgExtend;

class ChatContentUpdateTask implements Runnable {
    final ChatSessionCallback callback;
    final String msgId;
    final String content;

    ChatContentUpdateTask(ChatSessionCallback callback, String msgId, String content) {
        this.callback = callback;
        this.msgId = msgId;
        this.content = content;
    }

    @Override
    public void run() {
        ChatMsgExtend chatMsg = callback.chatActivityHelper.findChatMsg(msgId);
        // An id that matches no loaded message is ignored.
        if (chatMsg != null) {
            chatMsg.setContent(content);
        }
    }
}
