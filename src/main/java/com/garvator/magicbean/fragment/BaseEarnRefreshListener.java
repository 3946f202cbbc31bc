/*
 * Page-refresh listener that hands each requested page number straight to
 * BaseEarnFragment.onLoadData and adds no state or checks of its own.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.PageRefreshListener;

class BaseEarnRefreshListener implements PageRefreshListener {
    final BaseEarnFragment fragment;

    BaseEarnRefreshListener(BaseEarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(int page) {
        fragment.onLoadData(page);
    }
}
