/*
 * Loads one page of gift entries for the activity's gameId from the gift API whenever the paging
 * refresh controller asks.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class GiftListGameRefreshListener implements PageRefreshListener {

    final GiftListGameActivity activity;

    GiftListGameRefreshListener(GiftListGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        // The page number comes from the controller; this class keeps no paging state and makes a
        // new callback per request.
        NetworkAPIFactoryImpl.getGiftAPI().getGameGiftList(activity.gameId, page, new GiftListGameRequestCallback(GiftListGameRefreshListener.this));
    }

}
