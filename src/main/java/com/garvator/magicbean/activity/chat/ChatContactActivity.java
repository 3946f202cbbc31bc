/*
 * Shows the current user's friends: loadData asks the user API for them with this activity as the
 * callback, and onSuccess passes the list through the contact helper before handing it to the
 * refresh controller.
 */
package com.garvator.magicbean.activity.chat;

import com.garvator.magicbean.activity.base.BaseContactActivity;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import java.util.List;

public class ChatContactActivity extends BaseContactActivity<ChatUser> {
    @Override
	protected void loadData() {
		if (listView_contact!=null){
			listView_contact.getEdt_search().setText("");
		}
		NetworkAPIFactoryImpl.getUserAPI().getMyFriend(this);
	}

	@Override
	public void onSuccess(List<ChatUser> datas) {
		super.onSuccess(datas);
		// The base handling runs first; the controller's data is then replaced by the helper's
		// processed list.
		getRefreshController().setData(listView_contact.getChatContactHelper().getDealContactDatas(datas));
	}
}
