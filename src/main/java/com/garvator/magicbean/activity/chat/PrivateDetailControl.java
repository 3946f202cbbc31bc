/*
 * Connects the shared private-detail controller to PrivateDetailActivity. When the friend card
 * loads, its top and reject values, each checked against "1", set the activity's two toggles, and
 * the scroll view becomes visible.
 */
package com.garvator.magicbean.activity.chat;

import android.content.Context;
import android.view.View;

import com.garvator.magicbean.common.base.controller.RefreshController;
import com.garvator.magicbean.controller.ChatPrivateDetailControl;
import com.garvator.magicbean.model.ReviewResult;

class PrivateDetailControl extends ChatPrivateDetailControl {

	final PrivateDetailActivity activity;

	PrivateDetailControl(PrivateDetailActivity privateDetailActivity,
			Context context, String s,
			RefreshController refreshController) {
		super(context, s, refreshController);
		activity = privateDetailActivity;
	}

	@Override
	protected void getFriendCardSuccess(ReviewResult result) {
		activity.setChecked("1".equals(result.getTop()),"1".equals(result.getReject()));
		((PrivateDetailActivity)activity).scrollView.setVisibility(View.VISIBLE);
	}
}
