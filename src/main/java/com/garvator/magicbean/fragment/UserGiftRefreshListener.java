/*
 * Page-refresh listener for UserGiftActivity that requests the given page through getMyGift. It
 * routes the result to a new UserGiftDataCallback linked back through this listener.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class UserGiftRefreshListener implements PageRefreshListener {
    final UserGiftActivity activity;

    UserGiftRefreshListener(UserGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        NetworkAPIFactoryImpl.getUserAPI().getMyGift(page, "", new UserGiftDataCallback(this));
    }
}
