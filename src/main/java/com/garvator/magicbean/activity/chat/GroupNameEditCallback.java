/*
 * Runs after a group rename succeeds. It sends a chat message to the group announcing the new
 * name, updates the session name in the local table, broadcasts UPDATE_NAME with the name and
 * session id, then closes the editor. Errors are shown as a toast.
 */
package com.garvator.magicbean.activity.chat;

import android.content.Intent;

import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ToastUtil;

class GroupNameEditCallback implements ResultCallback {
	final GroupNameEditActivity activity;

	GroupNameEditCallback(GroupNameEditActivity groupNameEditActivity) {
		activity = groupNameEditActivity;
	}


	@Override
	public void onSuccess(Object obj) {
		onNameChanged((Boolean) obj);
	}

	@Override
	public void onError(Throwable thr) {
		ToastUtil.show(activity, thr.getMessage());
	}

	public void onNameChanged(Boolean result) {
		// The announcement text is built from the new name taken from the edit box. The numeric
		// arguments are passed through unchanged.
		ChatServiceHelper.getInstance().sendMessage(activity.groupId,
				activity.editText.getText().toString(),
				9,
				"修改讨论组名为'"+activity.editText.getText().toString()+"'", null, activity.myName, 2);
		activity.seesionDBHelper
				.updateName(activity.groupId, activity.editText.getText().toString());

		Intent intent = new Intent(
				"UPDATE_NAME");
		intent.putExtra("CHAT_GROUP_NAME", activity.editText.getText()
				.toString());
		// The session id is included so receivers can tell which group was renamed.
		// GroupUpdateReceiver reads only the name.
		intent.putExtra("CHAT_SESSIONID",activity.groupId);
		activity.sendBroadcast(intent);

		activity.finish();
	}
}
