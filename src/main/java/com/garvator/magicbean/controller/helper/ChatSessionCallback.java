/*
 * Chat message listener bound to one ChatActivityHelper. Its getters report the helper's
 * sessionId, toName and sessionType, read at call time, so later changes to those fields show
 * through. No event callback does any work itself: each wraps its arguments in a task (parse,
 * status, edit or upload progress) and posts it through ChatServiceHelper.handlerPost. The helper
 * is updated only when that handler runs the task.
 */
package com.garvator.magicbean.controller.helper;

import com.garvator.magicbean.ChatMessageListenerStub;
import com.garvator.magicbean.chat.helper.ChatServiceHelper;

class ChatSessionCallback extends ChatMessageListenerStub {
    final ChatActivityHelper chatActivityHelper;

    ChatSessionCallback(ChatActivityHelper chatActivityHelper) {
        this.chatActivityHelper = chatActivityHelper;
    }

    @Override
    public String getUserName() {
        return chatActivityHelper.sessionId;
    }

    @Override
    public String getSessionId() {
        return chatActivityHelper.toName;
    }

    @Override
    public int getUnreadCount() {
        return chatActivityHelper.sessionType;
    }

    @Override
    public void onMessageReceived(String message) {
        ChatServiceHelper.getInstance().handlerPost(new ChatMessageParseTask(this, message));
    }

    @Override
    public void onStatusChanged(final String msgId, final int status) {
        ChatServiceHelper.getInstance().handlerPost(new ChatStatusTask(this, msgId, status));
    }

    @Override
    public void onMessageEdited(String msgId, String content) {
        ChatServiceHelper.getInstance().handlerPost(new ChatContentUpdateTask(this, msgId, content));
    }

    @Override
    public void onSendProgress(String msgId, float progress) {
        ChatServiceHelper.getInstance().handlerPost(new ChatUploadProgressTask(this, msgId, progress));
    }
}
