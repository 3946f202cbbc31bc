/*
 * Pull-to-refresh handler for chat. It moves to the next page, asks the helper to load it, and
 * stops the refresh indicator straight after the load call returns.
 */
package com.garvator.magicbean.activity.base;

import com.garvator.magicbean.common.listener.RefreshListener;

class ChatRefreshListener implements RefreshListener {
    final BaseChatActivity activity;

    ChatRefreshListener(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex++;
        activity.helper.loadData(activity.pageIndex);
        activity.getRefreshController().stopRefresh();
    }
}
