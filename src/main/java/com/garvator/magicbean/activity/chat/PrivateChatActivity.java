/*
 * One-to-one chat screen built on the shared chat activity. It shows a manage icon in the title
 * bar and hides avatars in the message list. Tapping the icon opens the private detail page for
 * the other user.
 */
package com.garvator.magicbean.activity.chat;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.base.BaseChatActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.config.UserUrls;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.util.TextUtil;

public class PrivateChatActivity extends BaseChatActivity {

	@Override
	protected void initData() {
		super.initData();
		rightImage.setImageResource(R.drawable.group_manager);
		rightImage.setVisibility(View.VISIBLE);
		adapter.setShowAvatar(false);
	}

	@Override
	protected void doRightTitleClick() {
		ChatUser entity = new ChatUser();
		entity.setName(toName);
		// Here the session id is the other user's id, so it is parsed as an int for the ChatUser
		// and also fills the avatar URL template. A non-numeric id throws NumberFormatException.
		entity.setId(Integer.parseInt(sessionId));
		entity.setIcon(TextUtil.format(UserUrls.headpic, sessionId));
		ActivityNavigator.openPrivateDetail(this, entity, sessionId);
	}

	@Override
	protected String getFromName() {
		return userEntity.getNickName();
	}
}
