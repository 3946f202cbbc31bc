/*
 * Abstract base for follow and fan user lists. createAdapter supplies the UserListAdapter2, which
 * initView hands to a UserKeepFansController. initListener then registers a USER_FANS_KEEP_UPDATE
 * receiver, the controller's listeners, a page-refresh listener and an empty-view click listener.
 * onDestroy unregisters the receiver.
 */
package com.garvator.magicbean.fragment;

import android.content.IntentFilter;
import android.text.TextUtils;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.UserListAdapter2;
import com.garvator.magicbean.activity.base.BaseTabActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.controller.search.UserKeepFansController;
import com.garvator.magicbean.model.ChatUser;

/**
 * 关注/粉丝列表
 * 
 * 
 */
public abstract class FansKeepFragment extends BaseRefreshFragment<ChatUser> {

	protected UserKeepFansController userKeepFansController;
	protected UserListAdapter2 adapter;
	protected FansKeepReceiver updateReceiver;

	@Override
	protected int getLayoutID() {
		return R.layout.fragment_pull_refresh;
	}

	@Override
	protected void initView() {
		super.initView();
		// The adapter must already exist from createAdapter, since the controller keeps the
		// reference it is given here.
		userKeepFansController = new UserKeepFansController(context, adapter);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// setUserVisibleHint can be called before initView, so the controller is null-checked and
		// the tab title must be non-empty before isRemove is set.
		if (isVisibleToUser && getActivity() instanceof BaseTabActivity
				&& userKeepFansController!=null&& getActivity() instanceof BaseTabActivity&&!TextUtils.isEmpty(((BaseTabActivity)getActivity()).getFragmentTitle())) {
			userKeepFansController.isRemove=((BaseTabActivity)getActivity()).getFragmentTitle().contains("");
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	protected void initListener() {
		super.initListener();
		updateReceiver = new FansKeepReceiver(this);
		context.registerReceiver(updateReceiver, new IntentFilter(
				"USER_FANS_KEEP_UPDATE"));
		userKeepFansController.initListener();
		setOnRefreshPageListener(new FansKeepRefreshListener(this));
		getRefreshController().setOnEmptyViewClickListener(new FansRecommendClickListener(this));
	}

	@Override
	protected BaseListAdapter2<ChatUser> createAdapter() {
		adapter = new UserListAdapter2(context);
		return adapter;
	}
	
	/**
	 * Empty default for subclasses that load pages themselves.
	 */
	protected void onLoadData(int page){};


	public void onDestroy() {
		super.onDestroy();
		// Unregistering throws if initListener never registered the receiver, so the exception is
		// caught.
		try {
			context.unregisterReceiver(updateReceiver);
		} catch (Exception e) {
		}
	};
}
