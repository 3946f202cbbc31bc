/*
 * Answers a paged refresh by requesting the gift list for that page and the activity's current
 * game id. Each request gets a new GiftListCallback, which carries the result back.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class GiftListRefreshListener2 implements PageRefreshListener {

    final NewGameGiftListActivity activity;

    GiftListRefreshListener2(NewGameGiftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int pageIndex) {
        // detailEntity must already be set when a refresh runs, because its game id is read on
        // every call.
        NetworkAPIFactoryImpl.getNewGameAPI().getNewGameGiftList(pageIndex, activity.detailEntity.getGameId(), new GiftListCallback(this));
    }
}
