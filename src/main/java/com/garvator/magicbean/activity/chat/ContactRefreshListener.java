/*
 * On pull-to-refresh, clears the contact search text and asks the chat API again for this
 * session's user list. The reply goes to the activity's userListListener.
 */
package com.garvator.magicbean.activity.chat;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class ContactRefreshListener implements RefreshListener {

	final ChatContactDeleteActivity activity;

	ContactRefreshListener(ChatContactDeleteActivity contactDeleteActivity) {
		activity = contactDeleteActivity;
	}

	@Override
	public void onRefresh() {
		// The list view can be null here, so the search text is only reset when the view exists.
		if (activity.listView_contact != null) {
			activity.listView_contact.getEdt_search().setText("");
		}
		NetworkAPIFactoryImpl.getChatAPI().getUserList(activity.sessionId,
				activity.userListListener);
	}
}
