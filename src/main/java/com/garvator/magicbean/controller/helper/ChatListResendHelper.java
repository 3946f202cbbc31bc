/*
 * Binds the chat list helper's resend action to the chat screen: a resend request for a private
 * chat message goes straight to ChatActivityHelper.reSendMessage, which holds the send logic.
 */
package com.garvator.magicbean.controller.helper;

import android.content.Context;

import com.garvator.magicbean.adapter.ChatMessageAdapter;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;

class ChatListResendHelper extends ChatListHelper {
    final ChatActivityHelper chatActivityHelper;

    ChatListResendHelper(ChatActivityHelper chatActivityHelper, Context context, ChatMessageAdapter adapter) {
        super(context, adapter);
        this.chatActivityHelper = chatActivityHelper;
    }

    @Override
    protected void reSendMessage(PrivateChatMsg chatMsg) {
        chatActivityHelper.reSendMessage(chatMsg);
    }
}
