/*
 * Sends taps on system message rows to the activity. Only child-view code 99 is handled, by
 * calling doItemClick with the row position. Other codes are ignored.
 */
package com.garvator.magicbean.activity.chat;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;

class SystemMsgItemClickListener implements ItemClickListener2 {

	final SystemMsgActivity activity;

	SystemMsgItemClickListener(SystemMsgActivity systemMsgActivity) {
		activity = systemMsgActivity;
	}

	@Override
	public void onItemClick(View view, int position, int value, Object attrs) {
		switch (value) {
		case 99:
			activity.doItemClick(position);
			break;
		}
	}
}
