/*
 * Lists the user's chat groups in a refreshable list backed by a ShareTargetAdapter; getUnions
 * requests them from the chat API with the argument "0" and a GuildChatCallback bound to this
 * activity.
 */
package com.garvator.magicbean.activity.chat;

import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.ShareTargetAdapter;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.model.GroupInfo;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

public class GuildChatActivity extends BaseRefreshAbsListControllerActivity<GroupInfo> {

	@Override
	protected int getContentView() {
		return R.layout.activity_select_union;
	}

	@Override
	protected void initView() {
		super.initView();
		setTitle(R.string.friend_search_union);
		// The refresh controller's list view is cast to ListView, so the layout must supply one;
		// dividers then use the divider colour at one pixel high.
		ListView listView = (ListView) getRefreshController().getAbsListView();
		listView.setDivider(context.getResources().getDrawable(R.color.divider_color));
		listView.setDividerHeight(1);
	}

	@Override
	protected void initListener() {
		super.initListener();
		getRefreshController().setOnRefreshListener(new GuildChatRefreshListener(this));
	}


	final void getUnions(){
		NetworkAPIFactoryImpl.getChatAPI().getChatList("0",new GuildChatCallback(this));
	}

	@Override
	protected BaseListAdapter2<GroupInfo> createAdapter() {
		return new ShareTargetAdapter(this);
	}

}
