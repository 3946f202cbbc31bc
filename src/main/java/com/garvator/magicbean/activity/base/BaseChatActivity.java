/*
 * Base for chat screens that show the messages of one session in a refreshable list with an input
 * view. initView prepares the list and a member database helper, creates a ChatActivityHelper, and
 * then reads the session id, name and type from the intent to initialise it. Later events are
 * forwarded to that helper: picked images, new intents, pause, resume and destroy. Subclasses
 * supply the right-title action and the sender name, and may override the empty group hooks.
 */
package com.garvator.magicbean.activity.base;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.ChooseImgsActivity;
import com.garvator.magicbean.adapter.ChatMessageAdapter;
import com.garvator.magicbean.chat.db.ChatGroupMemberDBHelper;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.controller.helper.ChatActivityHelper;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.chat.ChatInputView;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public abstract class BaseChatActivity<MSG extends ChatMsgExtend> extends
		BaseRefreshAbsListControllerActivity {

	@ViewInject(R.id.chat_inputview)
	protected ChatInputView view_chatInput;

	protected ListView listView;

	protected ChatGroupMemberDBHelper memberDBHelper;

	protected ChatMessageAdapter<MSG> adapter;

	protected ChatActivityHelper helper;

	protected int sessionType;
	protected String toName, sessionId;
	/**
	 * Reset to 0 when a new intent switches the session.
	 */
	protected int pageIndex = 0;
	protected UserInfo3 userEntity;

	@Override
	protected int getContentView() {
		return R.layout.activity_talk;
	}

	@Override
	protected void initView() {
		super.initView();
		userEntity = UserManager.getInstance().getUserEntity();
		// The ListView is the refresh controller's inner view, not a separately inflated one.
		listView = (ListView) getRefreshController().getRefreshableView();
		listView.setBackgroundColor(context.getResources().getColor(
				R.color.cl_dd));
		// With TRANSCRIPT_MODE_NORMAL, the list scrolls to new items only when it is already
		// showing the bottom.
		listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
		// The current user's id is read directly here, so a user entity is expected to exist.
		memberDBHelper = new ChatGroupMemberDBHelper(this, userEntity.getId());
		// helper must be created before updateData, which calls helper.init.
		helper = new ChatHelperAdapter(this, this, adapter);
		updateData();
	}

	private void updateData() {
		// Extras are read again on each call, so onNewIntent can reuse this method to switch
		// sessions; a missing session type defaults to 0.
		toName = getIntent().getStringExtra("CHAT_TONAME");
		sessionId = getIntent()
				.getStringExtra("CHAT_SESSIONID");
		sessionType = getIntent().getIntExtra(
				"CHAT_SESSION_TYPE", 0);
		setTitle(toName);
		helper.init(sessionId, toName, sessionType);
	}

	@Override
	protected void initListener() {
		super.initListener();
		view_chatInput.setOnChildViewClickListener(new ChildViewClickListener(
				this));
		getRefreshController().setOnRefreshListener(new ChatRefreshListener(this));
	}

	@Override
	protected BaseListAdapter2 createAdapter() {
		adapter = new ChatMessageAdapter<MSG>(this);
		return adapter;
	}

	@Event(R.id.base_top_tv_right)
	private void onClick(View v) {
		doRightTitleClick();
	}

	protected abstract void doRightTitleClick();

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Touches outside the input view close it, and the event is still dispatched normally so
		// the list receives it.
		if (!DensityUtil.isTouchInside(view_chatInput, ev)) {
			view_chatInput.close();
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 4:
			// images chosen in ChooseImgsActivity
			if (resultCode == RESULT_OK) {
				// Each picked image is sent as its own message with type 2, its path and its file
				// data.
				for (int i = 0; i < ChooseImgsActivity.checked.size(); i++) {
					String imgPath = ChooseImgsActivity.checked.get(i).getPath();
					helper.sendMessage(2, imgPath,
							helper.getImageFileData(imgPath));
				}
			}
			// The static selection is cleared even when the picker was cancelled, so the next pick
			// starts empty.
			ChooseImgsActivity.checked.clear();
			break;
		case 7:
			// back from the image viewer: scroll to the last shown image
			if (data != null) {
				int imgIndex = data.getIntExtra(
						"IMG_BIG_INDEX", 0);
				listView.setSelection(helper.getChatListHelper().getPosition(
						imgIndex));
			}
			break;
		}
	}

	protected void updateUserName(List<PrivateChatMsg> list) {
	}

	protected void updateGroupMessage(PrivateChatMsg msg) {
	}

	protected void setGroupTitle(String sessionName) {

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Sound playback is paused here and resumed in onResume, following the activity.
		helper.getChatListHelper().getPlaySoundController().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		helper.getChatListHelper().getPlaySoundController().onResume();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
        // helper is null until initView has run, and then nothing is re-read.
        if (helper!=null) {
            // The old session's message listener is unregistered before updateData initialises the
            // helper for the new session.
            helper.unregisterChatMessageListener();
            updateData();
            pageIndex = 0;
        }
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared static image selection so it does not carry over to the next chat.
		ChooseImgsActivity.checked.clear();
		helper.onDestory();
	}

	protected abstract String getFromName();
}
