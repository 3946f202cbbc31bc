/*
 * Two-tab gift page holding the gift list and hot gift fragments. A ReceiveUpdateController
 * listens for ACTION_UPDATE and USER_FANS_KEEP_UPDATE. On resume, if it has recorded an update,
 * the flag is cleared and both child fragments auto-refresh.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.R;
import com.garvator.magicbean.controller.ReceiveUpdateController;
import com.garvator.magicbean.fragment.base.BaseMainFragment;

/**
 * 礼包页
 */
public class GiftFragment extends BaseMainFragment {

	protected ReceiveUpdateController receiveUpdateController;

	@Override
	protected void addFragment() {
		// Fragment order must match the icon and title arrays: list first, hot second.
		giftListFragment = new GiftListFragment();
		giftHotFragment = new GiftHotFragment();
		fragments.add(giftListFragment);
		fragments.add(giftHotFragment);
	}

	@Override
	protected int[] getIcons() {
		return new int[] { R.drawable.gift_list_tab_selector,
				R.drawable.gift_hot_tab_selector };
	}

	@Override
	protected String[] getTitles() {
		return new String[] { "", "" };
	}

	@Override
	protected void onRegisterController() {
		super.onRegisterController();
		receiveUpdateController = new ReceiveUpdateController(context);
		receiveUpdateController.addAction("ACTION_UPDATE");
		receiveUpdateController.addAction("USER_FANS_KEEP_UPDATE");
		registerController(getClass().getSimpleName(),
				receiveUpdateController, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The flag is cleared before refreshing, so one broadcast causes at most one refresh.
		if (receiveUpdateController != null && receiveUpdateController.isUpdate()) {
			receiveUpdateController.setUpdateReceiver(false);
			if(giftListFragment!=null){
				giftListFragment.update();
			}
			if(giftHotFragment!=null){
				giftHotFragment.update();
			}
		}
	}
	/**
	 * Set in addFragment and null-checked in onResume in case addFragment has not run.
	 */
	private GiftListFragment giftListFragment;
	private GiftHotFragment giftHotFragment;

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the controller created in onRegisterController.
		receiveUpdateController.onDestroy();
	}

}
