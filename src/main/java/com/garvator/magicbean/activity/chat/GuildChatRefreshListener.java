/*
 * Reloads the guild chat list on every refresh by calling getUnions. The page index is ignored, so
 * each refresh makes the same call.
 */
package com.garvator.magicbean.activity.chat;

import com.garvator.magicbean.common.listener.PageRefreshListener;

/**
 * 行会聊天列表
 * 
 */
class GuildChatRefreshListener implements PageRefreshListener {

	final GuildChatActivity activity;

	GuildChatRefreshListener(GuildChatActivity guildMyAllianceActivity) {
		activity = guildMyAllianceActivity;
	}

	@Override
	public void onRefresh(int pageIndex) {
		activity.getUnions();
	}
}
