/*
 * Deprecated three-tab home page (index, pay, dynamic) built around a HomeController.
 * onRegisterController creates the controller, which initView, initData, click handling, page
 * changes and message callbacks all call, so it must run first. The class listens for chat message
 * updates and user updates and forwards them to the controller. Dynamic message updates go to the
 * controller together with the third tab's DynamicListFragment. Page and hidden state decide when
 * the index fragment refreshes while isLogin is true.
 */
package com.garvator.magicbean.fragment;

import android.content.IntentFilter;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.helper.ChatObservable;
import com.garvator.magicbean.chat.listener.OnChatMessageUpdateListener;
import com.garvator.magicbean.common.listener.UserUpdateListener;
import com.garvator.magicbean.controller.HomeController;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.fragment.base.BaseMainFragment;
import com.garvator.magicbean.session.UserManager;

import org.xutils.view.annotation.Event;

/**
 * 首页
 * 
 * 
 */
@Deprecated
public class HomeFragment extends BaseMainFragment implements
		OnChatMessageUpdateListener, UserUpdateListener {

	/**
	 * Tab value passed to the controller: page 0 gives 0, page 1 gives 1, page 2 gives 0.
	 */
	private int index = 0;
	private IndexFragment2 indexFragment2;
	private int position;
	boolean isLogin;
	private HomeController homeController;
	private HomeSkipReceiver skipReceiver;
	private HomeUserUpdateListener userUpdateListener;
	
	@Override
	protected void initView() {
		// Runs before super.initView and uses homeController, so onRegisterController must already
		// have created it.
		homeController.updateGuideView(0);
		// With three pages, a limit of 2 keeps every page alive from any selected page.
		viewPager.setOffscreenPageLimit(2);
		super.initView();
	}
	

	@Override
	protected void initListener() {
		super.initListener();
		skipReceiver = new HomeSkipReceiver(this);
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("");
		mFilter.addAction("");
		context.registerReceiver(skipReceiver, mFilter);
		ChatObservable.getInstance().registerMessageUpdateListener(this);
		// The listener object is kept in a field so onDestroyView removes the same instance.
		userUpdateListener = new HomeUserUpdateListener(this);
		UserManager.getInstance().addUserUpdateListener(userUpdateListener);
	}

	@Override
	protected void initData() {
		super.initData();
		// Fetches the unread count once at start; onUserUpdate repeats this after each user
		// change.
		homeController.updateUnReadMessage();
	}

	@Override
	protected void onRegisterController() {
		super.onRegisterController();
		homeController = new HomeController(getActivity());
		registerController(HomeController.class.getName(), homeController, true);
		homeController.init();
	}

	@Event(value = { R.id.imv_home_down, R.id.rlat_home_guide,R.id.imv_home_guide,R.id.txv_home_guide,R.id.txv_home_guide_right })
	private void onClick(View view) {
		switch (view.getId()) {
		case R.id.imv_home_down:
			homeController.doHomeRight(index );
			break;
		case R.id.rlat_home_guide:
		case R.id.imv_home_guide:
		case R.id.txv_home_guide:
		case R.id.txv_home_guide_right:
			homeController.doGuideViewClick(view,viewPager.getCurrentItem());
			break;
		}
	}

	@Override
	public void onMessageUpdate(int num) {
		homeController.onMessageUpdate(num, index);
	}

	@Override
	public void onMessageUpdate(ChatSession chatSession) {

	}
	
	@Override
	public void onDynamicMessageUpdate(ChatSession session) {
		// Forwards only if a third fragment exists and is the DynamicListFragment added in
		// addFragment.
		if(fragments.size()>2){
			if(fragments.get(2) instanceof DynamicListFragment){
				DynamicListFragment dynamicFragment = (DynamicListFragment) fragments.get(2);
				homeController.onDynamicMessageUpdate(session,tab,dynamicFragment);
			}
		}
	}

	@Override
	protected void addFragment() {
		indexFragment2 = new IndexFragment2();
		fragments.add(indexFragment2);
		fragments.add(new PayFragment());
		fragments.add(new DynamicListFragment());
	}

	@Override
	protected int[] getIcons() {
		return new int[] { R.drawable.home_exchange_selector,
				R.drawable.home_pay_selector, R.drawable.home_dynamic_selector };
	}

	@Override
	protected String[] getTitles() {
		return new String[] { "", "", "" };
	}

	@Override
	public void onUserUpdate(boolean success) {
		homeController.updateUnReadMessage();
	}

	@Override
	protected void onPageSelected(int position) {
		// For example, position 2 stores position 2 but sets index to 0, so the controller's
		// right-button and message handling use tab 0.
		this.position=position;
		switch (position) {
		case 0:
		case 1:
			index = position;
			break;
		case 2:
			index = 0;
			break;

		default:
			break;
		}
		homeController.updatePageSelected(position);
		switch (position) {
		case 0:
			EventTracker.trackEvent(context, "");
			break;
		case 1:
			EventTracker.trackEvent(context, "");
			break;
		case 2:
			EventTracker.trackEvent(context, "");
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Undoes the three registrations made in initListener.
		ChatObservable.getInstance().unregisterMessageUpdateListener(this);
		context.unregisterReceiver(skipReceiver);
		UserManager.getInstance().removeUserUpdateListener(userUpdateListener);
	}
	
	/**
	 * Tracks visibility from onHiddenChanged so onResume can skip the refresh while hidden.
	 */
	private boolean hidden;
	@Override
	public void onHiddenChanged(boolean hidden) {
		this.hidden = hidden;
		// Refreshes only when shown, on the first page and while isLogin is true; clearing isLogin
		// makes this happen once.
		if(!this.hidden && position==0 && isLogin){
			indexFragment2.refreshBegin();
			isLogin=false;
		}
		super.onHiddenChanged(hidden);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Unlike onHiddenChanged, this path does not check which page is selected.
		if(!hidden && isLogin){
			isLogin=false;
			indexFragment2.refreshBegin();
		}
		
		
	}
}
