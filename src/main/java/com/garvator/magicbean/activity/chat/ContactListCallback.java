/*
 * Takes the member list loaded for the contact-delete screen and removes the signed-in user from
 * it. It then shows the search bar and passes the remaining users to the activity's refresh
 * controller. Load errors are shown as a toast.
 */
package com.garvator.magicbean.activity.chat;

import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.GroupInfo;
import com.garvator.magicbean.session.UserManager;

import java.util.ArrayList;
import java.util.List;

class ContactListCallback implements ResultCallback {
	final ChatContactDeleteActivity activity;

	ContactListCallback(ChatContactDeleteActivity contactDeleteActivity) {
		activity = contactDeleteActivity;
	}


	@Override
	public void onSuccess(Object obj) {
		onContactsLoaded((GroupInfo) obj);
	}


	@Override
	public void onError(Throwable thr) {
		activity.onToastError(thr);
	}

	public void onContactsLoaded(GroupInfo groupInfo) {
		List<ChatUser> chatUsers = new ArrayList<ChatUser>();
		if (groupInfo != null && groupInfo.getUsers() != null) {
			chatUsers = groupInfo.getUsers();
			// Removing from the list inside a for-each loop only works because the loop breaks
			// straight after, so the iterator is never advanced again. Only the first entry that
			// matches the current user is removed.
			for (ChatUser chatUser : chatUsers) {
				if (UserManager.getInstance().isCurrentUser(chatUser.getId())) {
					chatUsers.remove(chatUser);
					break;
				}
			}
			activity.layout_search.setVisibility(View.VISIBLE);
		}
		// With a null group or member list, an empty list is passed, so the refresh controller
		// still gets a success call and the search bar is left as it was.
		activity.getRefreshController().onLoadSuccess(chatUsers);

	}
}
