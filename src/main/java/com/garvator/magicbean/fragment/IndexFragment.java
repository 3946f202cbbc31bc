/*
 * Deprecated exchange page showing a pull-to-refresh list through IndexDayAdapter.
 * onRegisterController builds an IndexController around the list and refresh frame, plus a
 * ReceiveUpdateController for USER_GAME_ADDED, and registers both. On resume, a recorded update
 * clears the flag and triggers one auto refresh.
 */
package com.garvator.magicbean.fragment;

import android.view.View;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.IndexDayAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.fragment.BaseRefreshFragment;
import com.garvator.magicbean.controller.IndexController;
import com.garvator.magicbean.controller.ReceiveUpdateController;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.xutils.view.annotation.ViewInject;

/**
 * 首页-兑换
 *
 */
@Deprecated
public class IndexFragment extends BaseRefreshFragment {

	@ViewInject(R.id.ptr_frame)
	protected PtrFrameLayout refreshFrameLayout;
	
	@ViewInject(R.id.list_view)
	ListView contentView;
	IndexController controller;
	private ReceiveUpdateController receiveUpdateController;

	
	/**
	 * Android recreates fragments through a public no-argument constructor, so this one must stay.
	 */
	public IndexFragment(){
		
	}
	
	@Override
	protected BaseListAdapter2 createAdapter() {
		return new IndexDayAdapter(context);
	}

	@Override
	protected int getLayoutID() {
		return R.layout.fragment_pull_refresh;
	}

	@Override
	protected void onRegisterController() {
		super.onRegisterController();
		// Uses the injected contentView and refreshFrameLayout, which must already be bound here.
		controller = new IndexController(context, contentView, refreshFrameLayout);
		receiveUpdateController = new ReceiveUpdateController(context);
		receiveUpdateController.addAction("USER_GAME_ADDED");
		registerController(controller.getClass().getSimpleName(), controller, false);
		registerController(receiveUpdateController.getClass().getSimpleName(), receiveUpdateController, false);//注册数据更新广播
	}
	
	@Override
	protected void initListener() {
		super.initListener();
		contentView.setBackgroundColor(getResources().getColor(R.color.background));
		// The list starts invisible and with the background colour set before any data arrives.
		contentView.setVisibility(View.INVISIBLE);
		setOnRefreshListener(new IndexRefreshListener(this));
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Forwards visibility changes so the controller can react to the page being shown or
		// hidden.
		controller.onHiddenChanged(hidden);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The flag is cleared before refreshing, so one broadcast gives one refresh.
		if(receiveUpdateController.isUpdate()){
			receiveUpdateController.setUpdateReceiver(false);
			getRefreshController().autoRefresh();
		}
	}
}
