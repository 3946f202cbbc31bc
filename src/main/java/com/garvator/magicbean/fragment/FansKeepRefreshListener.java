/*
 * Bridges the refresh controller's page requests to FansKeepFragment: each requested page index is
 * passed unchanged to onLoadData.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.PageRefreshListener;

class FansKeepRefreshListener implements PageRefreshListener {

    final FansKeepFragment fragment;

    FansKeepRefreshListener(FansKeepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(int pageIndex) {
        fragment.onLoadData(pageIndex);
    }
}
