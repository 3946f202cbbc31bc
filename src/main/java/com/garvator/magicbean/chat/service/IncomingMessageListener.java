/*
 * Handles each message delivered by PrivateChatHelper. It may notify the user, sets a received
 * status, and records the sender as a group member. Messages from other users are stored and
 * forwarded. The session is always updated, marked current when its conversation listener is open.
 */
package com.garvator.magicbean.chat.service;

import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.chat.listener.OnChatMessageListener;
import com.garvator.magicbean.session.UserManager;

/**
 * 消息接受
 */
class IncomingMessageListener implements OnChatMessageListener {

    final ChatServiceBinderAIDL service;

    IncomingMessageListener(ChatServiceBinderAIDL service) {
        this.service = service;
    }

    @Override
    public void onChatMessage(Object msg) {
        processIncomingMessage((PrivateChatMsg) msg);
    }

    public void processIncomingMessage(PrivateChatMsg chatMsg) {

        // A new session database helper for the current user is opened for each message. A
        // notification is shown when no stored session exists or its disturb value is 0.
        ChatSeesionDBHelper helper = new ChatSeesionDBHelper(service.context, UserManager.getInstance().getUserEntity().getId());
        ChatSession chatSession = helper.findSession(chatMsg.getSessionid());
        if (chatSession == null || chatSession.getDisturb() == 0) {
            service.notificationHelper.onChatMessage(chatMsg);
        }
        // Incoming type 3 messages get status 7; all others get 6.
        if (chatMsg.getType() == 3)
            chatMsg.setStatus(7);
        else
            chatMsg.setStatus(6);
        service.updateGroupMembers(chatMsg);
        // Messages whose sender id equals the own user ID are neither saved nor forwarded, but the
        // session below is still updated.
        if (!chatMsg.getFromId().equals(String.valueOf(this.service.chatConfiguration.getUserID())))
            service.onProcessMessage(chatMsg);
        service.chatSeesionHelper.updateSession(chatMsg, this.service.isCurrentChat(chatMsg.getSessionid()), this.service.chatHelper);
    }
}
