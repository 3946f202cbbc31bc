/*
 * Result callback that records the outcome of a group chat request in
 * ChatActivityHelper.doGroupChat.
 */
package com.garvator.magicbean.controller.helper;

import com.garvator.magicbean.common.listener.ResultCallback;

class GroupChatCallback implements ResultCallback {
    final ChatActivityHelper chatActivityHelper;

    GroupChatCallback(ChatActivityHelper chatActivityHelper) {
        this.chatActivityHelper = chatActivityHelper;
    }

    @Override
    public void onSuccess(Object o) {
        markGroupChat((Boolean) o);
    }

    @Override
    public void onError(Throwable e) {
        // Resetting to 0 lets a later status 6 in ChatMessageStatusTask call doGroupChat again.
        chatActivityHelper.doGroupChat = 0;
    }

    public void markGroupChat(Boolean active) {
        // Success sets 2, which stops ChatMessageStatusTask from calling doGroupChat again.
        chatActivityHelper.doGroupChat = 2;
    }
}
