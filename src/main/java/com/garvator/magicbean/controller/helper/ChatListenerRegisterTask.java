/*
 * Runnable that registers the chat screen's message listener with the ChatServiceHelper singleton.
 */
package com.garvator.magicbean.controller.helper;

import com.garvator.magicbean.chat.helper.ChatServiceHelper;

class ChatListenerRegisterTask implements Runnable {
    final ChatActivityHelper chatActivityHelper;

    ChatListenerRegisterTask(ChatActivityHelper chatActivityHelper) {
        this.chatActivityHelper = chatActivityHelper;
    }

    @Override
    public void run() {
        try {
            ChatServiceHelper.getInstance().registerChatMessageListener(chatActivityHelper.messageListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
