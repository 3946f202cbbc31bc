/*
 * Handles the reply to group creation from the private detail page. The new room is saved as a
 * local session, and three seconds later SessionCloseRunnable opens the group chat. On failure the
 * loader is closed and the error is shown as a toast.
 */
package com.garvator.magicbean.activity.chat;

import android.os.Handler;

import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.ChatRoom;

class PrivateDetailCallback implements ResultCallback {

	final PrivateDetailActivity activity;

	PrivateDetailCallback(PrivateDetailActivity privateDetailActivity) {
		activity = privateDetailActivity;
	}


	@Override
	public void onSuccess(Object obj) {
		onSessionCreated((ChatRoom) obj);
	}


	@Override
	public void onError(Throwable thr) {
		activity.closeLoader();
		activity.onToastError(thr);
	}

	public void onSessionCreated(ChatRoom chatRoom) {
		ChatSession chatSession = activity.createChatSession(chatRoom);
		activity.seesionDBHelper.save(chatSession);
		(new Handler()).postDelayed(new SessionCloseRunnable(this,
				chatSession), 3000L);
	}
}
