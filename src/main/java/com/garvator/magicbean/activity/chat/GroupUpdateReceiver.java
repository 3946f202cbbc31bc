/*
 * Keeps the group detail screen in step with edits made on other screens. UPDATE_GROUPMEMBER
 * reloads members through the controller. UPDATE_MYNAME updates the nickname label and the current
 * user's entry in the member list. UPDATE_NAME replaces the group title. Any other action is
 * ignored.
 */
package com.garvator.magicbean.activity.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.session.UserManager;

import java.util.List;

class GroupUpdateReceiver extends BroadcastReceiver {
	final GroupDetailActivity activity;

	GroupUpdateReceiver(GroupDetailActivity groupDetailActivity) {
		super();
		this.activity = groupDetailActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("UPDATE_GROUPMEMBER".equals(intent.getAction())) {
			activity.control.getChatUsers();
		} else if ("UPDATE_MYNAME".equals(intent.getAction())) {
			String groupMyName = intent
					.getStringExtra("CHAT_GROUP_MYNAME");
			activity.groupMyNickName = groupMyName;
			activity.tv_group_nickName.setText(groupMyName);

			// Only the first entry that matches the current user is renamed. The adapter is then
			// notified so the shown list picks up the new name.
			for (ChatUser chatUser : (List<ChatUser>) activity.adapter.getList()) {
				if (UserManager.getInstance().isCurrentUser(chatUser.getId())) {
					chatUser.setName(groupMyName);
					break;
				}
			}
			activity.adapter.notifyDataSetChanged();
		}else if("UPDATE_NAME".equals(intent.getAction())){
			activity.chatGroupName = intent
					.getStringExtra("CHAT_GROUP_NAME");
			activity.tv_group_name.setText(activity.chatGroupName);
		}
	}
}
