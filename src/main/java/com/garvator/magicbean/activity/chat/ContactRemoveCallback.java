/*
 * Handles the reply to removing group members. On success it broadcasts UPDATE_GROUPMEMBER, which
 * GroupUpdateReceiver handles by reloading members, then closes this screen. On failure it hands
 * the error to the activity.
 */
package com.garvator.magicbean.activity.chat;

import android.content.Intent;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.networkapi.NetworkAPIException;

class ContactRemoveCallback implements ResultCallback {
	final ChatContactDeleteActivity activity;

	ContactRemoveCallback(ChatContactDeleteActivity contactDeleteActivity) {
		activity = contactDeleteActivity;
	}


	@Override
	public void onSuccess(Object obj) {
		onRemoveSuccess((Boolean) obj);
	}

	@Override
	public void onError(Throwable thr) {
		// Only a NetworkAPIException carries an error code; any other error is just shown.
		if (thr instanceof NetworkAPIException) {
			activity.doUserRemoveError((NetworkAPIException) thr);
		} else {
			activity.onToastError(thr);
		}
	}

	/**
	 * The Boolean is not checked: any success callback is treated as a completed removal.
	 */
	public void onRemoveSuccess(Boolean result) {
		activity.sendBroadcast(new Intent("UPDATE_GROUPMEMBER"));
		activity.finish();
	}
}
