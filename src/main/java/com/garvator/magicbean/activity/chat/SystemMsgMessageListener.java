/*
 * Chat service listener for the system message screen. It identifies itself with the system
 * message account name and an empty session id. Each received payload is posted through the chat
 * service helper as a ChatMessageRunnable, which parses it and adds it to the activity. Status,
 * edit and progress events are ignored.
 */
package com.garvator.magicbean.activity.chat;

import com.garvator.magicbean.ChatMessageListenerStub;
import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.config.ApiKeys;

class SystemMsgMessageListener extends ChatMessageListenerStub {

	final SystemMsgActivity activity;

	SystemMsgMessageListener(SystemMsgActivity systemMsgActivity) {
		activity = systemMsgActivity;
	}

	@Override
	public String getUserName() {
		return ApiKeys.uuidVariant6;
	}

	@Override
	public String getSessionId() {
		return "";
	}

	@Override
	public int getUnreadCount() {
		return 1;
	}

	@Override
	public void onMessageReceived(final String resp) {
		// Parsing and the list update are handed to handlerPost instead of running on the thread
		// that delivered the message.
		ChatServiceHelper.getInstance().handlerPost(new
				ChatMessageRunnable(this, resp));
	}

	@Override
	public void onStatusChanged(String msgId, int flag) {
	}

	@Override
	public void onMessageEdited(String msgId, String content) {
	}

	@Override
	public void onSendProgress(String msgId, float percent) {
	}

}
