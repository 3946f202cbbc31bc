/*
 * Group detail screen: a GroupDetailControl built from this activity, the session id, the refresh
 * controller and the scroll view loads group info, and doGetChatUsers renders it. Flags in that
 * info, each compared with the string "1", decide which rows are editable, whether exit shows, the
 * top and do-not-disturb toggles, and extra grid entries. Edits, toggles, exit and member
 * additions go through the control. A receiver for three group-update broadcasts lives from
 * initData to onDestroy.
 */
package com.garvator.magicbean.activity.chat;

import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.base.BaseChatDetailActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.controller.ChatGroupDetailControl;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.model.GroupInfo;
import com.garvator.magicbean.session.UserManager;

import java.util.ArrayList;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class GroupDetailActivity extends BaseChatDetailActivity {

	@ViewInject(R.id.btn_exit)
	protected Button btn_exit;
	@ViewInject(R.id.imv_more)
	protected ImageView imv_more;
	@ViewInject(R.id.imv_more1)
	protected ImageView imv_more1;
	@ViewInject(R.id.rl_group_nickName)
	protected RelativeLayout rl_group_nickName;
	@ViewInject(R.id.rl_group_name)
	protected RelativeLayout rl_group_name;
	@ViewInject(R.id.tv_group_name)
	protected TextView tv_group_name;
	@ViewInject(R.id.tv_group_nickName)
	protected TextView tv_group_nickName;
	@ViewInject(R.id.scrollView)
	protected ScrollView scrollView;

	/**
	 * Both names are filled by doGetChatUsers and passed to the edit screens.
	 */
	String groupMyNickName , chatGroupName ;
	//讨论组详情数据
	GroupInfo userChatEntity;
	ChatGroupDetailControl control;

	private GroupUpdateReceiver receiver;

	@Override
	protected int getContentView() {
		return R.layout.activity_group_detail;
	}

	@Override
	protected void initData() {
		super.initData();
		registerGroupInfoListener();
		// Created after the receiver is registered; onRefresh, the toggle handlers, exit and
		// member addition all call control, so they need initData to have run.
		control = new GroupDetailControl(this,this,sessionId,getRefreshController(),scrollView);
	}

	@Override
	public void onRefresh() {
		control.getChatUsers();
	}

	/**群信息修改广播注册**/
	private void registerGroupInfoListener() {
		receiver = new GroupUpdateReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("UPDATE_GROUPMEMBER");
		filter.addAction("UPDATE_MYNAME");
		filter.addAction("UPDATE_NAME");
		registerReceiver(receiver, filter);
	}

	@Event({R.id.imv_right,R.id.rl_group_name,R.id.rl_group_nickName,R.id.btn_top,R.id.btn_exit})
	private void onClick(View view){
		switch (view.getId()) {
			case R.id.imv_right:
				try {
					// Any exception, such as userChatEntity still being null before the first
					// load, is printed and the click ignored.
					ActivityNavigator.openSociatyMasterWithoutInvite(this,userChatEntity.getUnionId());
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.rl_group_name:
				// Each edit row needs a loaded userChatEntity and its matching "1" flag, the same
				// flags updateView uses to set the row's clickability.
				if(userChatEntity != null && "1".equals(userChatEntity.getChatGroupName()))
					ActivityNavigator.openGroupNameEdit(this, userChatEntity.getChatId(), chatGroupName,groupMyNickName);
				break;
			case R.id.rl_group_nickName:
				if(userChatEntity != null && "1".equals(userChatEntity.getNick()))
					ActivityNavigator.openGroupMyNameEdit(this, userChatEntity.getChatId(), groupMyNickName);
				break;
			case R.id.btn_exit:
				showConfirmDialog("确定删除并退出吗", "", "", true);
				break;
		}
	}

	@Override
	protected void doChatTop() {
		control.doGroupChatTop(imv_top.isSelected()?1:0);
	}

	@Override
	protected void doChatUnDisturb() {
		control.doGroupReject(imv_undisturb.isSelected() ? 1 : 0);
	}

	@Override
	protected void exitGroup() {
		control.exitGroup();
	}

	final void doGetChatUsers(GroupInfo userChatEntity){
		if (userChatEntity !=null ){
			for (ChatUser chatUser : userChatEntity.getUsers()){
				// Stops at the first member who is the current user; if none matches,
				// groupMyNickName keeps its previous value.
				if (UserManager.getInstance().isCurrentUser(chatUser.getId())){
					this.groupMyNickName = chatUser.getName();
					break;
				}
			}
			tv_group_nickName.setText(groupMyNickName);
			this.chatGroupName = userChatEntity.getName();
			tv_group_name.setText(chatGroupName);
			this.userChatEntity = userChatEntity;
			// Order matters: the list is cleared, updateView appends any placeholder entries, and
			// then the real users are inserted at index 0. Example: three members with join and
			// isCreator both "1" give [m1, m2, m3, id -1, id -2].
			userEntities.clear();
			updateView(userChatEntity);
			userEntities.addAll(0, userChatEntity.getUsers());
			adapter.setList(userEntities);
			myGridView.setAdapter(adapter);
		}
	}

	private void updateView(GroupInfo entity){
		if("0".equals(entity.getType())){//讨论组
			rightImage.setImageResource(R.drawable.chat_message_more);
			rightImage.setVisibility(View.VISIBLE);
		}
		// Placeholder entries are ChatUsers carrying only an id: -1 for the join flag and -2 for
		// the creator flag.
		if("1".equals(entity.getJoin())){
			ChatUser temp = new ChatUser();
			temp.setId(-1);
			userEntities.add(temp);
		}
		if("1".equals(entity.getIsCreator())){
			ChatUser temp = new ChatUser();
			temp.setId(-2);
			userEntities.add(temp);
		}
		if("1".equals(entity.getChatGroupName())){
			imv_more.setVisibility(View.VISIBLE);
			rl_group_name.setClickable(true);
		}else{
			imv_more.setVisibility(View.GONE);
			rl_group_name.setClickable(false);
		}
		if("1".equals(entity.getNick())){
			imv_more1.setVisibility(View.VISIBLE);
			rl_group_nickName.setClickable(true);
		}else{
			imv_more1.setVisibility(View.GONE);
			rl_group_nickName.setClickable(false);
		}
		if("1".equals(entity.getLogout()))
			btn_exit.setVisibility(View.VISIBLE);
		else btn_exit.setVisibility(View.GONE);
		setChecked("1".equals(entity.getTop()),"1".equals(entity.getReject()));
	}

	@Override
	protected void doChatClear() {
		showConfirmDialog("", "", "", false);
	}

	@Override
	protected void doItemAdd(ArrayList<ChatUser> userEntities) {
		if (userChatEntity!=null) {
			// Type "1" or an empty group id opens the plain contact picker with the current
			// members. Otherwise a GroupBase carrying the group id opens the union's team invite
			// list.
			if ("1".equals(userChatEntity.getType()) || TextUtils.isEmpty(userChatEntity.getGroupId()))
				ActivityNavigator.openChatContact(this, userEntities);
			else {
				/**公会群进入对应公会团队页面**/
				GroupBase temp = new GroupBase();
				temp.setId(userChatEntity.getGroupId());
				temp.setIcon("1");
				ActivityNavigator.openSociatyInviteTeamList(this,temp,userChatEntity.getUnionId());
			}
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only requestCode 1 with resultCode 2 and non-null data is handled: the checked contacts
		// are read, a loader is shown and the additions go through control.
		if (requestCode==1 && resultCode==2 && data!=null){
			//群添加
			ArrayList<ChatUser> userEntities_new = (ArrayList<ChatUser>)data.getSerializableExtra("CHAT_CONTACT_CHECKED");
			showLoader();
			control.addChatUsers(userEntities_new);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration made in initData.
		unregisterReceiver(receiver);
	}
}
