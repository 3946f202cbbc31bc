/*
 * Turns each page request from GiftHotFragment's refresh controller into a hot-list call on the
 * gift API, with a new GiftHotCallback per request that delivers the result back to the
 * controller.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class GiftHotRefreshListener implements PageRefreshListener {

    final GiftHotFragment fragment;

    GiftHotRefreshListener(GiftHotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(int pageIndex) {
        NetworkAPIFactoryImpl.getGiftAPI().getHotList(pageIndex, new GiftHotCallback(this));
    }
}
