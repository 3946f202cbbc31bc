/*
 * Callback that receives a single chat session.
 */
package com.garvator.magicbean.chat.listener;

import com.garvator.magicbean.chat.entity.ChatSession;

public interface OnChatSessionListener {

    void onChatSession(ChatSession session);
}
