package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.PageRefreshListener;

/**
 * Load-more of the level screen. getSociatyRank gives all contribution rows in one reply, so a
 * later page is always empty and ends the paging.
 */
class LevelLoadListener implements PageRefreshListener {
    final SociatyLevelActivity activity;

    LevelLoadListener(SociatyLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        activity.getRefreshController().onLoadSuccess(null);
    }
}
