/*
 * Connects the shared group-detail controller to GroupDetailActivity. Loaded members go to the
 * activity and make its scroll view visible. Leaving the group updates local state and closes
 * pages, and finishing an add of members closes the loader.
 */
package com.garvator.magicbean.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.common.base.controller.RefreshController;
import com.garvator.magicbean.controller.ChatGroupDetailControl;
import com.garvator.magicbean.model.GroupInfo;

class GroupDetailControl extends ChatGroupDetailControl {

	final GroupDetailActivity activity;

	GroupDetailControl(GroupDetailActivity chatGroupDetailActivity,
			Context context, String s,
			RefreshController refreshController, View teamView) {
		super(context, s, refreshController, teamView);
		activity = chatGroupDetailActivity;
	}

	@Override
	protected void getChatUsersSuccess(GroupInfo result) {
		activity.doGetChatUsers(result);
		activity.scrollView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void exitGroupSuccess() {
		// When the current user's role string equals "0", the cached guild state is also reset.
		if ("0".equals(activity.userChatEntity.getRole())) {
			GuildManager.getInstance().reset();
		}
		// The session is hidden in the local session table before CLOSE_PAGE is broadcast, so
		// other pages that listen for it close, and then this screen finishes.
		seesionDBHelper.hiddenSession(sessionId);
		activity.sendBroadcast(new Intent("CLOSE_PAGE"));
		activity.finish();
	}


	@Override
	protected void onAddChatUsersComplete() {
		activity.closeLoader();
	}


}
