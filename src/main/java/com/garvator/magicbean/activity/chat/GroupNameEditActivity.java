/*
 * Edit screen for a group's name. initData reads the user's in-group name from the
 * CHAT_GROUP_MYNAME extra and opens the session database helper for the current user.
 * doChatNameEdit sends the group id and the typed text to the chat API's rename call with a
 * GroupNameEditCallback.
 */
package com.garvator.magicbean.activity.chat;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.base.BaseGroupInfoEditActivity;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;

public class GroupNameEditActivity extends BaseGroupInfoEditActivity{
	
	String myName;
	ChatSeesionDBHelper seesionDBHelper;
	@Override
	protected void initData() {
		super.initData();
		myName = getIntent().getStringExtra("CHAT_GROUP_MYNAME");
		setTitle(R.string.chat_group_namechange);
		rightText.setText(R.string.generic_save);
		tv_info.setText(R.string.chat_group_nameinfo);
		seesionDBHelper = new ChatSeesionDBHelper(this, UserManager.getInstance().getUserEntity().getUserId());
	}
	
	@Override
	protected void doChatNameEdit() {
		//执行修改
		NetworkAPIFactoryImpl.getChatAPI().doChatName(groupId, editText.getText().toString(), new GroupNameEditCallback(this));
	}
}
