/*
 * Requests one page of the gift list for the activity's current game names. The page number is
 * passed into the callback so it can tell the first page apart.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class GiftListRefreshListener implements PageRefreshListener {

    final GiftListActivity activity;

    GiftListRefreshListener(GiftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        NetworkAPIFactoryImpl.getGiftAPI().getList(activity.getGameNames(), page, new GiftListRequestCallback(GiftListRefreshListener.this, page));
    }

}
