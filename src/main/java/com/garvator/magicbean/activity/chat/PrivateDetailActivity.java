/*
 * Settings page for a one-to-one chat. PrivateDetailControl loads the friend card and applies the
 * pin and do-not-disturb toggles, and clearing history asks for confirmation first. Adding members
 * opens the contact picker, whose result arrives in onActivityResult. That merges picked and
 * existing users and calls createGroup, and the server's reply goes to PrivateDetailCallback,
 * which saves the session and opens the new group.
 */
package com.garvator.magicbean.activity.chat;

import android.content.Intent;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.base.BaseChatDetailActivity;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.controller.ChatPrivateDetailControl;
import com.garvator.magicbean.model.ChatMember;
import com.garvator.magicbean.model.ChatRoom;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 详情页
 * 
 */
public class PrivateDetailActivity extends BaseChatDetailActivity {
	private ChatPrivateDetailControl control;
	/**
	 * Receives the reply to the doChatCreate request made in createGroup.
	 */
	private ResultCallback<ChatRoom> groupCreateListener = new PrivateDetailCallback(this);


	@Override
	protected int getContentView() {
		return R.layout.activity_chat_private_detail;
	}

	@Override
	protected void initData() {
		super.initData();
		ChatUser entity = (ChatUser) getIntent().getSerializableExtra(
				"CHAT_USER_INFO");
		control = new PrivateDetailControl(this, this, sessionId,
				getRefreshController());
		// The user passed in the intent is inserted at index 0 of userEntities, ahead of anything
		// already in the list.
		userEntities.add(0, entity);
	}

	@Override
	public void onRefresh() {
		control.getFriendCard();
	}

	@Override
	protected void doChatTop() {
		// The first argument is 1 when the pin toggle is selected and 0 otherwise. The second
		// argument picks the setting: 1 here and 0 for do-not-disturb below.
		control.doPrivateChatAction(
				imv_top.isSelected() ? 1 : 0, 1);
	}

	@Override
	protected void doChatUnDisturb() {
		control.doPrivateChatAction(imv_undisturb.isSelected() ? 1 : 0, 0);
	}

	@Override
	protected void doChatClear() {
        showConfirmDialog("确定清空聊天记录吗", "清空", "取消", false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1 with result code 2 and non-null data is handled. Both list extras go
		// into addAll without null checks, so the picker has to return both.
		if (requestCode == 1
				&& resultCode == 2 && data != null) {
			ArrayList<ChatUser> chatUserChecked = (ArrayList<ChatUser>) data
					.getSerializableExtra("CHAT_CONTACT_CHECKED");
			ArrayList<ChatUser> chatUserOriginal = (ArrayList<ChatUser>) data
					.getSerializableExtra("CHAT_CONTACT_ORIGINAL");
			List<ChatUser> selectusers = new ArrayList<ChatUser>();
			selectusers.addAll(chatUserChecked);
			selectusers.addAll(chatUserOriginal);
			createGroup(selectusers);
		}
	}

	@Override
	protected void doItemAdd(ArrayList<ChatUser> chatUsers) {
		ActivityNavigator.openChatContact(this, chatUsers);
	}


	private void createGroup(List<ChatUser> users) {
		showLoader();
		// Worked example: current user Ann with picked users Bob, Cy and Dee gives the name
		// "Ann,Bob,Cy", while all three ids go into userIds. With only Bob picked, the name is
		// "Ann,Bob,". The counter stops at 2, so only the first two names are used.
		String name = UserManager.getInstance().getUserEntity().getNickName() + ",";
		List<String> userIds = new ArrayList<String>();
		int i = 0;
		for (ChatMember user : users) {
			userIds.add(user.getId() + "");
			if (i < 2) {
				name = name + user.getName();
				if (i == 0) {
					name += ",";
				}
				i++;
			}
		}
		NetworkAPIFactoryImpl.getChatAPI().doChatCreate(name, userIds,
				groupCreateListener);
	}

	/**
	 * Builds the local session row for a newly created group. The room id and name come from the
	 * server, unread count, disturb, contacts and top are set to 0, status is 1 and type is 2. An
	 * empty message stamped with the current time is attached.
	 */
	final ChatSession createChatSession(ChatRoom chatRoom) {
		ChatSession entity = new ChatSession();
		entity.setSessionid(chatRoom.getImRoomId());
		entity.setName(chatRoom.getName());
		entity.setNoreads(0);
		entity.setDisturb(0);
		entity.setContacts(0);
		entity.setStatus(1);
		entity.setTop(0);
		PrivateChatMsg msg = new PrivateChatMsg();
		msg.setTime((new Date()).getTime());
		msg.setContent("");
		entity.setPrivateChatMsg(msg);
		entity.setType(2);
		return entity;
	}


}
