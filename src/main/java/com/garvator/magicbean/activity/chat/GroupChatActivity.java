/*
 * Group chat screen that shows avatars and sender names, caching each sender id's display name in
 * usernameMap. Names come from the group member database. The current user's own outgoing name
 * prefers their in-group name and falls back to their nickname when that is empty.
 */
package com.garvator.magicbean.activity.chat;

import android.text.TextUtils;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.base.BaseChatActivity;
import com.garvator.magicbean.chat.entity.ChatGroupMember;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupChatActivity extends BaseChatActivity<PrivateChatMsg> {
	private Map<String,String> usernameMap = new HashMap<>();


	@Override
	protected void initData() {
		super.initData();
		rightImage.setImageResource(R.drawable.chat_flex_btn_more_set);
		rightImage.setVisibility(View.VISIBLE);
		adapter.setShowAvatar(true);
	}


	@Override
	protected void doRightTitleClick() {
		ActivityNavigator.openGroupDetail(this,sessionId);
	}

	@Override
	protected String getFromName(){
		String nameInGroup = memberDBHelper.getNameInGroup(sessionId, String.valueOf(userEntity.getUserId()));
		return  TextUtils.isEmpty(nameInGroup) ? userEntity.getNickName() : nameInGroup;
	}

	@Override
	protected void setGroupTitle(String groupName) {
		setTitle(groupName);
	}

	@Override
	protected void updateUserName(List<PrivateChatMsg> datas){
		try {
			// Each message takes its sender's cached name. On a miss the member table is queried,
			// and a non-empty name is cached and applied. The first exception stops the loop, so
			// later messages keep their names.
			for (PrivateChatMsg msg : datas){
				String userName = usernameMap.get(msg.getFromId());
				if (TextUtils.isEmpty(userName)){
					ChatGroupMember temp = memberDBHelper.findUserInGroup(msg.getSessionid(), msg.getFromId());
					if (!TextUtils.isEmpty(temp.getName()) && !temp.getName().equals(usernameMap.get(msg.getFromId()))){
						userName = temp.getName();
						usernameMap.put(temp.getMid(), userName);
					}
				}
				msg.setFromName(userName);
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	protected void updateGroupMessage(PrivateChatMsg message) {
		if (adapter!=null) {
			// Locked on the activity so these updates do not interleave. Example: the cache holds
			// old and the member table holds new; the cache becomes new and every listed message
			// from that sender is renamed.
			synchronized (this) {
				ChatGroupMember temp = memberDBHelper.findUserInGroup(message.getSessionid(), message.getFromId());
				if (!TextUtils.isEmpty(temp.getName()) && !temp.getName().equals(usernameMap.get(message.getFromId()))) {
					usernameMap.put(message.getFromId(), temp.getName());
					for (PrivateChatMsg msg : adapter.getList()){
						if (msg.getFromId().equals(message.getFromId())){
							msg.setFromName(temp.getName());
						}
					}
				}
			}
		}
	}

}
