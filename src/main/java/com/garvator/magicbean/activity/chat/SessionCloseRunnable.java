/*
 * Runs after the delay set in PrivateDetailCallback. It closes the loader, opens the new group
 * chat with the saved session id and name, then broadcasts CLOSE_PAGE.
 */
package com.garvator.magicbean.activity.chat;

import android.content.Intent;

import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class SessionCloseRunnable implements Runnable {

	final PrivateDetailCallback owner;
	final ChatSession session;

	SessionCloseRunnable(PrivateDetailCallback privateDetailCallback,
			ChatSession chatSession) {
		owner = privateDetailCallback;
		session = chatSession;
	}

	@Override
	public void run() {
		owner.activity.closeLoader();
		ActivityNavigator.openGroupChat(owner.activity,
				session.getSessionid(), session.getName(),
				2);
		owner.activity.sendBroadcast(new Intent("CLOSE_PAGE"));
	}
}
