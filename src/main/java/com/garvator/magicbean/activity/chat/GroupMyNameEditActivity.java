/*
 * Edit screen for the current user's nickname within a group. initData sets the labels and a
 * member database helper for the current user. doChatNameEdit sends the group id as a string,
 * along with the typed text, to the chat API with a GroupMyNameEditCallback.
 */
package com.garvator.magicbean.activity.chat;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.base.BaseGroupInfoEditActivity;
import com.garvator.magicbean.chat.db.ChatGroupMemberDBHelper;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;

public class GroupMyNameEditActivity extends BaseGroupInfoEditActivity{
	ChatGroupMemberDBHelper memberDBHelper;

	@Override
	protected void initData() {
		super.initData();
		setTitle(R.string.chat_group_mynamechange);
		rightText.setText(R.string.generic_done);
		tv_info.setText(R.string.chat_group_mynameinfo);
		memberDBHelper = new ChatGroupMemberDBHelper(this, UserManager.getInstance().getUserEntity().getUserId());
	}

	@Override
	protected void doChatNameEdit() {
		//执行修改
		NetworkAPIFactoryImpl.getChatAPI().doUserName(groupId + "", editText.getText().toString(), new GroupMyNameEditCallback(this));
	}
}
