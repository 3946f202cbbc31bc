/*
 * Parses a raw message string as JSON into a PrivateChatMsg and passes it to the system message
 * screen. SystemMsgMessageListener posts it through the chat service helper instead of running it
 * on the receiving thread.
 */
package com.garvator.magicbean.activity.chat;

import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.common.navigation.JsonUtil;

class ChatMessageRunnable implements Runnable {
	final SystemMsgMessageListener owner;
	final String message;

	ChatMessageRunnable(SystemMsgMessageListener systemMsgMessageListener,
			String s) {
		owner = systemMsgMessageListener;
		message = s;
	}

	@Override
	public void run() {
		PrivateChatMsg chatMsg = (PrivateChatMsg) JsonUtil.fromJson(PrivateChatMsg.class, message);
		// If parsing gives null, the message is dropped, so the activity only ever receives a
		// parsed message.
		if (chatMsg != null) {
			owner.activity.onChatMessage(chatMsg);
		}
	}
}
