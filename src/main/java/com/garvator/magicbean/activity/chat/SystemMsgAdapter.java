/*
 * List adapter for system messages. Each row uses a PrivateChatMsgHolder. After the base class
 * binds the row, getView asks the holder whether to show a timestamp by comparing the row's
 * message with the one before it.
 */
package com.garvator.magicbean.activity.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.chat.bubble.TimedChatItem;

class SystemMsgAdapter extends BaseListAdapter<PrivateChatMsg> {
	final SystemMsgActivity activity;

	public SystemMsgAdapter(SystemMsgActivity systemMsgActivity, Context context) {
		super(context);
		activity = systemMsgActivity;
	}

	@Override
	protected ItemClickView<PrivateChatMsg> getViewHolder(int paramInt) {
		return new PrivateChatMsgHolder(this, context);
	}

	@Override
	public View getView(int i, View convertView, ViewGroup group) {
		View view = super.getView(i, convertView, group);
		if (view != null) {
			// The tag is expected to be the holder created by getViewHolder, which is cast to
			// TimedChatItem.
			TimedChatItem holder = (TimedChatItem) view.getTag();
			// At position 0 the previous item is requested at index -1, so whatever getItem
			// returns there decides the first row's time display.
			holder.updateTimeVisibility(getItem(i), getItem(i - 1));
		}
		return view;
	}
}
