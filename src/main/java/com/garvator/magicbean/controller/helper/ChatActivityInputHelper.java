/*
 * Adapts the chat input helper to the chat screen: each send request from ChatInputHelper is
 * passed unchanged to ChatActivityHelper.sendMessage, which does the sending.
 */
package com.garvator.magicbean.controller.helper;

import android.content.Context;

class ChatActivityInputHelper extends ChatInputHelper {
    final ChatActivityHelper chatActivityHelper;

    ChatActivityInputHelper(ChatActivityHelper chatActivityHelper, Context context) {
        super(context);
        this.chatActivityHelper = chatActivityHelper;
    }

    @Override
    protected void send(int type, String file, String content) {
        chatActivityHelper.sendMessage(type, file, content);
    }
}
