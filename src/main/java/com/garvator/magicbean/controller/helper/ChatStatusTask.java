/*
 * Runnable that passes a status change for one message id to ChatActivityHelper.onStatus when the
 * posting handler runs it.
 */
package com.garvator.magicbean.controller.helper;

class ChatStatusTask implements Runnable {
    final ChatSessionCallback callback;
    final String msgId;
    final int status;

    ChatStatusTask(ChatSessionCallback callback, String msgId, int status) {
        this.callback = callback;
        this.msgId = msgId;
        this.status = status;
    }

    @Override
    public void run() {
        callback.chatActivityHelper.onStatus(msgId, status);
    }
}
