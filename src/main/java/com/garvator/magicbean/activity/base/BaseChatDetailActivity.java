/*
 * Base for the settings screen of one chat session: a member grid with add and delete entries, top
 * and undisturb switches, and a clear button. initData builds the database helpers and the grid
 * only when a user is logged in, and shows the session's stored flags. Clicks on the grid and the
 * switches go to abstract handlers that subclasses implement. A "CLOSE_PAGE" receiver is
 * registered in initView and unregistered in onDestroy, and the confirm dialog either clears the
 * chat or calls exitGroup.
 */
package com.garvator.magicbean.activity.base;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.ContactListAdapter;
import com.garvator.magicbean.chat.db.ChatMsgDBHelper;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.common.base.activity.BaseRefreshActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.GridViewInScrollView;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryImpl;

import java.util.ArrayList;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public abstract class BaseChatDetailActivity extends BaseRefreshActivity
		implements RefreshListener {

	@ViewInject(R.id.chatsetting_gridview)
	protected GridViewInScrollView myGridView;

	public ContactListAdapter adapter;

	protected String sessionId;

	protected ChatMsgDBHelper msgDBHelper;

	public ChatSeesionDBHelper seesionDBHelper;

	protected ArrayList<ChatUser> userEntities;

	@ViewInject(R.id.chatsetting_img_top)
	protected ImageView imv_top;

	@ViewInject(R.id.chatsetting_img_undisturb)
	protected ImageView imv_undisturb;

	private CloseReceiver receiver;

	public ScrollView scrollView;

	@Override
	protected void initView() {
		super.initView();
		receiver = new CloseReceiver(this);
		// This registration must stay paired with the unregisterReceiver call in onDestroy, which
		// throws IllegalArgumentException for a receiver that was never registered.
		this.registerReceiver(receiver, new IntentFilter("CLOSE_PAGE"));
		scrollView = (ScrollView) getRefreshController().getRefreshableView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.unregisterReceiver(receiver);
	}

	@Override
	protected void initData() {
		super.initData();
		sessionId = getIntent().getStringExtra(
				"CHAT_SESSIONID");
		userEntities = new ArrayList<ChatUser>();
		setTitle(R.string.setting);
		if (UserManager.getInstance().isLoggedIn()) {
			int userId = UserManager.getInstance().getUserEntity().getId();
			seesionDBHelper = new ChatSeesionDBHelper(this, userId);
			msgDBHelper = new ChatMsgDBHelper(this, userId);
		} else {
			// Without a logged-in user, refresh is disabled and the rest is skipped, so the
			// helpers, adapter and grid stay unset.
			getRefreshController().setRefreshEnabled(false);
			return;
		}
		// the entry with id -1 is the add button of the grid
		ChatUser user = new ChatUser();
		user.setId(-1);
		userEntities.add(user);
		adapter = new ContactListAdapter<ChatUser>(this, userEntities);
		adapter.setOnItemChildViewClickListener(new GridItemClickListener(this));
		myGridView.setAdapter(adapter);

		// Stored flags use 1 for on; if no session row exists, both switches keep their current
		// state.
		ChatSession session = seesionDBHelper.findSession(sessionId);
		if (session != null) {
			imv_top.setSelected(session.getTop() == 1);
			imv_undisturb.setSelected(session.getDisturb() == 1);
		}
	}

	@Override
	protected void initListener() {
		super.initListener();
		getRefreshController().setOnRefreshListener(this);
	}

	@Override
	public void onRefresh() {
	}

	/**
	 * i is a position in the adapter's list, not a user id.
	 */
	final void doGridItemClick(int i) {
		ChatUser userEntity = (ChatUser) adapter.getList().get(i);
		// Id -1 is the add entry and -2 the delete entry; any other id is treated as a real user.
		if (userEntity.getId() == -1) {
			ArrayList<ChatUser> sources = new ArrayList<ChatUser>();
			for (ChatUser user : userEntities) {
				// Candidates for doItemAdd leave out both special entries and the current user: a
				// list of [-1, 7, me, 9] gives [7, 9].
				if (user.getId() == -1
						|| user.getId() == -2
						|| UserManager.getInstance().isCurrentUser(
								user.getId()))
					continue;
				sources.add(user);
			}
			doItemAdd(sources);
		} else if (userEntity.getId() == -2) {
			ActivityNavigator.openChatContactDelete(this, sessionId);
		}else{
			ActivityNavigator.openUserDetail(this,String.valueOf(userEntity.getId()));
		}
	}

	protected abstract void doItemAdd(ArrayList<ChatUser> sources);

	@Event({ R.id.chatsetting_img_top, R.id.chatsetting_img_undisturb,
			R.id.btn_clear })
	private void onClick(View v) {
		switch (v.getId()) {
		case R.id.chatsetting_img_top:
			// The selection is flipped before the handler runs, so doChatTop and doChatUnDisturb
			// can read the new state from isSelected.
			imv_top.setSelected(!imv_top.isSelected());
			doChatTop();
			break;
		case R.id.chatsetting_img_undisturb:
			imv_undisturb.setSelected(!imv_undisturb.isSelected());
			doChatUnDisturb();
			break;
		case R.id.btn_clear:
			doChatClear();
			break;
		}
	}

	protected abstract void doChatTop();

	protected abstract void doChatUnDisturb();

	protected abstract void doChatClear();

	public void setChecked(boolean top, boolean undisturb) {
		imv_top.setSelected(top);
		imv_undisturb.setSelected(undisturb);
	}

	protected void showConfirmDialog(String message, String ok, String cancel,
			boolean isExit) {
		// The dialog is set up with the hint title, given a ConfirmDialogListener that carries
		// isExit, and only then shown.
		DialogFactoryImpl.getInstance().getNormalDialogImpl()
				.init(getResources().getString(R.string.hint), message, ok, cancel);
		DialogFactoryImpl.getInstance().getNormalDialogImpl()
				.setOnTwoButtonClickListener(new ConfirmDialogListener(this,
						isExit));
		DialogFactoryImpl.getInstance().getNormalDialogImpl()
				.showTwoDialog(context, true, 0.5f);
	}

	final void doConfirmDialog(boolean isExit) {
		// Clearing deletes the session's messages, resets its stored content to an empty string
		// and 0L, broadcasts CLEAR_CHAT, and closes this screen.
		if(!isExit){
			msgDBHelper.deleteMsgBySession(sessionId);
			seesionDBHelper.updateContent(sessionId, "",0L);
			sendBroadcast(new Intent("CLEAR_CHAT"));
			finish();
		} else {
			exitGroup();
		}
	}

	/**
	 * Empty by default, so the exit choice has no effect unless a subclass overrides it.
	 */
	protected void exitGroup(){}
}
