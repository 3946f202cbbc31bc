/*
 * Binds the generic chat helper to a private chat activity. Each hook the helper calls is routed
 * to the activity's title, sender name, list view, user-name and message updates, and pull-refresh
 * controller.
 */
package com.garvator.magicbean.activity.base;

import android.content.Context;

import com.garvator.magicbean.adapter.ChatMessageAdapter;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.controller.helper.ChatActivityHelper;

import java.util.List;

class ChatHelperAdapter extends ChatActivityHelper<PrivateChatMsg> {
    final BaseChatActivity activity;

    ChatHelperAdapter(BaseChatActivity activity, Context context, ChatMessageAdapter adapter) {
        super(context, adapter);
        this.activity = activity;
    }

    @Override
    protected void setTitle(String title) {
        activity.setGroupTitle(title);
    }

    @Override
    protected String getFromName() {
        return activity.getFromName();
    }

    /**
     * Scrolls by selecting the row at the given index in the activity's list view.
     */
    @Override
    protected void scrollPosition(int position) {
        activity.listView.setSelection(position);
    }

    @Override
    protected void makeUsername(List<PrivateChatMsg> pmList) {
        activity.updateUserName(pmList);
    }

    @Override
    protected void updateGroupMessage(PrivateChatMsg msg) {
        activity.updateGroupMessage(msg);
    }

    /**
     * Turns off pull-to-refresh, and with it the loading of further pages through
     * ChatRefreshListener.
     */
    @Override
    protected void unAblePullDown() {
        activity.getRefreshController().setPullRefreshEnable(false);
    }
}
