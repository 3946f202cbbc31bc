/*
 * Runnable that carries an upload progress value for one message and passes it to
 * ChatActivityHelper.onUploadProgress when the handler it was posted to runs it.
 */
package com.garvator.magicbean.controller.helper;

class ChatUploadProgressTask implements Runnable {
    final ChatSessionCallback callback;
    final String msgId;
    final float progress;

    ChatUploadProgressTask(ChatSessionCallback callback, String msgId, float progress) {
        this.callback = callback;
        this.msgId = msgId;
        this.progress = progress;
    }

    @Override
    public void run() {
        callback.chatActivityHelper.onUploadProgress(msgId, progress);
    }
}
