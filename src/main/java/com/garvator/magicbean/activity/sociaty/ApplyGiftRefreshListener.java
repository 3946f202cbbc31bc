/*
 * On each refresh, requests the sociaty game list for gifts and hands the response to a new
 * ApplyGiftListCallback tied to this listener's activity.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class ApplyGiftRefreshListener implements RefreshListener {
    final ApplyGiftListActivity activity;

    ApplyGiftRefreshListener(ApplyGiftListActivity applyGiftListActivity) {
        this.activity = applyGiftListActivity;
    }

    @Override
    public void onRefresh() {
        // The literal 1 is passed on every refresh.
        NetworkAPIFactoryImpl.getSociatyAPI().getSociatyGameListForGift(1, new ApplyGiftListCallback(this));
    }
}
