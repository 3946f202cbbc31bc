/*
 * Click handler for the claim button in the gift detail header: a logged-in user sends a claim
 * request for the header's gift, whose reply GiftTakeCallback applies, and anyone else is sent to
 * login.
 */
package com.garvator.magicbean.view;

import android.app.Activity;
import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;

/**
 * 领取礼包点击监听，未登录时打开登录
 */
class GiftTakeClickListener implements View.OnClickListener {
    final GiftDetailHeaderView headerView;

    GiftTakeClickListener(GiftDetailHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onClick(View view) {
        if (UserManager.getInstance().isLoggedIn()) {
            NetworkAPIFactoryImpl.getUserAPI().takeUserGift(String.valueOf(headerView.data.getId()), "1", new GiftTakeCallback(this));
        } else {
            // The cast needs the header to be created with an Activity context, or it throws
            // ClassCastException.
            ActivityNavigator.openLogin(((Activity) headerView.getContext()));
        }
    }

}
