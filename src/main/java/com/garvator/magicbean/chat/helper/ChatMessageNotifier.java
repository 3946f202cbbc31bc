/*
 * When run, hands one incoming message to the chat helper's message listener; the listener is read
 * at run time, so a null listener just drops the message.
 */
package com.garvator.magicbean.chat.helper;

class ChatMessageNotifier implements Runnable {
    final ChatHelper chatHelper;
    final Object message;

    ChatMessageNotifier(ChatHelper helper, Object message) {
        this.chatHelper = helper;
        this.message = message;
    }

    @Override
    public void run() {
        if (chatHelper.onChatMessageListener != null) {
            chatHelper.onChatMessageListener.onChatMessage(message);
        }
    }
}
