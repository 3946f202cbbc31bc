/*
 * Pull-to-refresh on the system message screen reads the next page from the local database
 * synchronously through loadMore, then ends the refresh indicator at once.
 */
package com.garvator.magicbean.activity.chat;

import com.garvator.magicbean.common.listener.RefreshListener;

class SystemMsgRefreshListener implements RefreshListener {

	final SystemMsgActivity activity;

	SystemMsgRefreshListener(SystemMsgActivity systemMsgActivity) {
		activity = systemMsgActivity;
	}

	@Override
	public void onRefresh() {
		activity.loadMore();
		activity.getRefreshController().onRefreshComplete();
	}
}
