/*
 * Refresh listener that requests the index data from the new game API on each refresh. The reply
 * goes to a new IndexRefreshCallback bound to the same fragment.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.RefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class IndexRefreshListener implements RefreshListener {

    final IndexFragment fragment;

    IndexRefreshListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The home page, asked for without installed game names.
     */
    @Override
    public void onRefresh() {
        NetworkAPIFactoryImpl.getNewGameAPI().getIndex("", new IndexRefreshCallback(fragment));
    }
}
