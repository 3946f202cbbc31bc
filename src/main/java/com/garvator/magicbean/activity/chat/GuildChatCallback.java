/*
 * Passes the loaded guild group list to the guild chat screen's refresh controller. On failure it
 * shows the error as a toast and also reports it to the controller through onLoadError.
 */
package com.garvator.magicbean.activity.chat;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GroupInfo;

import java.util.List;

class GuildChatCallback implements ResultCallback {

	final GuildChatActivity activity;

	GuildChatCallback(GuildChatActivity guildMyAllianceActivity) {
		activity = guildMyAllianceActivity;
	}

	@Override
	public void onSuccess(Object obj) {
		onUnionsLoaded((List<GroupInfo>) obj);
	}

	@Override
	public void onError(Throwable thr) {
		activity.onToastError(thr);
		activity.getRefreshController().onLoadError(thr);
	}

	public void onUnionsLoaded(List<GroupInfo> result) {
		activity.getRefreshController().onLoadSuccess(result);
	}
}
