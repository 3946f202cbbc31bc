/*
 * Runs after the server accepts a new nickname inside a group. It stores the name in the local
 * member table for the current user, broadcasts UPDATE_MYNAME with the name so the group detail
 * screen updates, then closes the editor. Errors show their message as a toast.
 */
package com.garvator.magicbean.activity.chat;

import android.content.Intent;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.session.UserManager;

class GroupMyNameEditCallback implements
		ResultCallback {
	final GroupMyNameEditActivity activity;

	GroupMyNameEditCallback(GroupMyNameEditActivity groupMyNameEditActivity) {
		activity = groupMyNameEditActivity;
	}


	@Override
	public void onSuccess(Object obj) {
		onNameSaved((Boolean) obj);
	}


	@Override
	public void onError(Throwable thr) {
		ToastUtil.show(activity, thr.getMessage());
	}


	public void onNameSaved(Boolean result) {
		// The name is read from the edit box when this callback runs, not when the request was
		// sent, so whatever text is in the box at that moment is what gets stored and broadcast.
		activity.memberDBHelper.updateNameInGroup(activity.groupId,
				activity.editText.getText().toString(),
				String.valueOf(UserManager.getInstance().getUserEntity()
						.getUserId()));

		Intent intent = new Intent("UPDATE_MYNAME");
		intent.putExtra("CHAT_GROUP_MYNAME",
				activity.editText.getText().toString());
		activity.sendBroadcast(intent);

		activity.finish();
	}
}
