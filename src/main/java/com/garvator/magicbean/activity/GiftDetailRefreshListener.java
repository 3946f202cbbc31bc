/*
 * On each refresh, requests the gift detail from the gift API and hands the reply to a new
 * GiftDetailRequestCallback. The gift id is the activity intent's GIFT_ID string extra, parsed as
 * an integer.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class GiftDetailRefreshListener implements RefreshListener {

    final GiftDetailActivity1 activity;

    GiftDetailRefreshListener(GiftDetailActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The GIFT_ID extra must be a decimal integer string; otherwise Integer.parseInt throws
        // NumberFormatException before any request is sent.
        NetworkAPIFactoryImpl.getGiftAPI().getDetail(Integer.parseInt(activity.getIntent().getStringExtra("GIFT_ID")), new GiftDetailRequestCallback(GiftDetailRefreshListener.this));
    }

}
