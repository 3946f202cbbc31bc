/*
 * Attaches a PrivateChatMessageListener to every chat the ChatManager creates, so each one-to-one
 * chat's messages reach PrivateChatHelper. The boolean flag is ignored.
 */
package com.garvator.magicbean.chat.helper;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManagerListener;

class PrivateChatManagerListener implements ChatManagerListener {
    final PrivateChatHelper helper;

    PrivateChatManagerListener(PrivateChatHelper helper) {
        this.helper = helper;
    }

    @Override
    public void chatCreated(Chat chat, boolean arg1) {
        chat.addMessageListener(new PrivateChatMessageListener(this));
    }
}
