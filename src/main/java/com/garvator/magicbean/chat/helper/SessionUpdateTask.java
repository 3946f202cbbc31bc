/*
 * Turns a session event from the background service into a notification for ChatObservable's
 * observers.
 */
package com.garvator.magicbean.chat.helper;

import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.common.navigation.JsonUtil;
import com.garvator.magicbean.common.navigation.Logger;

/**
 * 会话更新
 */
class SessionUpdateTask implements Runnable {
    final ChatServiceCallback callback;
    final String sessionId;

    SessionUpdateTask(ChatServiceCallback callback, String sessionId) {
        this.callback = callback;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        // The sessionId string is parsed as ChatSession JSON; a null result notifies nobody.
        ChatSession chatSession = (ChatSession) JsonUtil.fromJson(ChatSession.class, sessionId);
        if (chatSession != null) {
            Logger.info("回调更新chatSession");
            // Sessions of type 7 or 8 go to the dynamic-message notification, and all others to
            // the general one.
            if (chatSession.getType() == 7 || chatSession.getType() == 8) {
                ChatObservable.getInstance().notifyDynamicMessage(chatSession);
            } else {
                ChatObservable.getInstance().notifyMessage(chatSession);
            }
        }
    }
}
