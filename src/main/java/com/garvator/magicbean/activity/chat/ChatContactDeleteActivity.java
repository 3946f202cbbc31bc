/*
 * Removes chosen members from the chat session whose id comes from the CHAT_SESSIONID intent
 * extra. Each check change refreshes the right-hand delete button, and tapping it sends the ids of
 * the adapter's items to the chat API's remove call. A failed removal shows the error message, and
 * one error code also clears the session's local records.
 */
package com.garvator.magicbean.activity.chat;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.SortedListAdapter;
import com.garvator.magicbean.chat.db.ChatMsgDBHelper;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.model.ChatMember;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.GroupInfo;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.AppUtil;
import com.garvator.magicbean.util.KeyboardUtil2;
import com.garvator.magicbean.networkapi.NetworkAPIException;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.ContactListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ChatContactDeleteActivity extends BaseRefreshAbsListControllerActivity<ChatUser> implements ContactListView.OnCheckChangedListener {

	@ViewInject(R.id.listView_contact)
	ContactListView listView_contact;
	@ViewInject(R.id.layout_search)
	protected View layout_search;

	private SortedListAdapter adapter;
	ResultCallback<GroupInfo> userListListener = new ContactListCallback(this);

	String sessionId;


	@Override
	protected int getContentView() {
		return R.layout.activity_chat_contact_delete;
	}

	@Override
	protected void initView() {
		super.initView();
		sessionId = getIntent().getStringExtra("CHAT_SESSIONID");
		setTitle(R.string.chat_title_detele);
		rightText.setText(R.string.chat_delete);
		rightText.setEnabled(false);
		rightText.setVisibility(View.VISIBLE);
		listView_contact.getListView().setDivider(context.getResources().getDrawable(R.color.divider_color));
		listView_contact.getListView().setDividerHeight(1);
		listView_contact.setDoSort(false);
		// adapter is assigned only in createAdapter, which must already have run for the list view
		// to receive it.
		listView_contact.setAdapter(adapter);
	}

	@Override
	protected void initListener() {
		super.initListener();
		listView_contact.setOnCheckChangedListener(this);
		getRefreshController().setOnRefreshListener(new ContactRefreshListener(this));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Any touch on the screen hides the search field's keyboard; the null check skips this
		// while the list view is not set.
		if (listView_contact!=null) {
			KeyboardUtil2.hideKeyboard(listView_contact.getEdt_search());
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected BaseListAdapter2<ChatUser> createAdapter() {
		adapter = new SortedListAdapter<>(this,false,true) ;
		return adapter;
	}

	@Event(R.id.right_text)
	private void onClick(View view){
		removeGroupUsers();
	}

	private void removeGroupUsers(){
		List<String> userIds = new ArrayList<>();
		// Each adapter item is treated as a ChatMember and its id turned into a string; an empty
		// adapter sends an empty id list.
		for (ChatMember u : (List<ChatMember>)adapter.getItems()){
			userIds.add(u.getId()+"");
		}
		NetworkAPIFactoryImpl.getChatAPI().doUserRemove(sessionId, userIds, new ContactRemoveCallback(this));
	}

	final void doUserRemoveError(NetworkAPIException ex){
		try{
			ToastUtil.showToast(this, ex.getMessage());
			// Only error code -100 triggers cleanup: for the current user the session's cached
			// messages and session row are deleted, the in-memory session is removed, a CLEAR_CHAT
			// broadcast is sent and activities above main are closed.
			if (ex.getErrorCode()==-100) {
				//删除会话消息缓存
				new ChatMsgDBHelper(this, UserManager.getInstance().getUserEntity().getUserId()).deleteMsgBySession(sessionId);
				new ChatSeesionDBHelper(this, UserManager.getInstance().getUserEntity().getUserId()).delete(sessionId);
				ChatServiceHelper.getInstance().removeChatSession(sessionId);
				sendBroadcast(new Intent("CLEAR_CHAT"));
				AppUtil.finishActivitiesAboveMain();
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onCheckChanged() {
		List<ChatMember> itemList = listView_contact.getAdapter().getItems();
		// Example: three items enable the button with the delete text followed by (3); zero items
		// disable it and restore the plain label.
		if (itemList.size()>0) {
			rightText.setEnabled(true);
			rightText.setText(getResources().getString(R.string.chat_delete)+"("+itemList.size()+")");
		}else {
			rightText.setEnabled(false);
			rightText.setText(R.string.chat_delete);
		}
	}
}
