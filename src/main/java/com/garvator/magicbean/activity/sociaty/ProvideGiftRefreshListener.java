/*
 * Each refresh asks the sociaty API for the provide-gift list, always passing 1, with a new
 * ProvideGiftListCallback that reaches the activity through this listener.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class ProvideGiftRefreshListener implements RefreshListener {
    final ProvideGiftActivity activity;

    ProvideGiftRefreshListener(ProvideGiftActivity provideGiftActivity) {
        this.activity = provideGiftActivity;
    }

    @Override
    public void onRefresh() {
        NetworkAPIFactoryImpl.getSociatyAPI().getProvideGiftList(1, new ProvideGiftListCallback(this));
    }
}
