/*
 * Runnable that applies a new send status to a loaded chat message and redraws that row in the
 * adapter.
 */
package com.garvator.magicbean.controller.helper;

import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.util.AppUtil;

class ChatMessageStatusTask implements Runnable {
    final ChatActivityHelper chatActivityHelper;
    final String msgId;
    final int status;

    ChatMessageStatusTask(ChatActivityHelper chatActivityHelper, String msgId, int status) {
        this.chatActivityHelper = chatActivityHelper;
        this.msgId = msgId;
        this.status = status;
    }

    @Override
    public void run() {
        ChatMsgExtend chatMsg = chatActivityHelper.findChatMsg(msgId);
        if (chatMsg != null) {
            chatMsg.setStatus(status);
            chatActivityHelper.adapter.refreshMessage(chatMsg);
            // doGroupChat() runs only for status 6, while the doGroupChat flag is still 0 and the
            // session type is private. GroupChatCallback sets the flag to 2 on success and back to
            // 0 on error, so after an error a later status 6 can try again.
            if (status == 6 && chatActivityHelper.doGroupChat == 0 && AppUtil.isPrivateType(chatActivityHelper.sessionType)) {
                chatActivityHelper.doGroupChat();
            }
        }
    }
}
