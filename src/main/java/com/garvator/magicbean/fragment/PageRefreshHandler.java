package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class PageRefreshHandler implements RefreshListener {

    final IndexFragment2 fragment;

    PageRefreshHandler(IndexFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * The home page is asked for with the names of the games installed on the device.
     */
    @Override
    public void onRefresh() {
        NetworkAPIFactoryImpl.getNewGameAPI().getIndex(fragment.getGameNames(), new IndexDataCallback(fragment));
    }
}
