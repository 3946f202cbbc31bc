/*
 * Callbacks for session message changes: dynamic updates, regular updates, and a bare unread-count
 * update.
 */
package com.garvator.magicbean.chat.listener;

import com.garvator.magicbean.chat.entity.ChatSession;

public interface OnChatMessageUpdateListener {

    void onDynamicMessageUpdate(ChatSession session);

    void onMessageUpdate(ChatSession session);

    void onMessageUpdate(int noReadCount);
}
