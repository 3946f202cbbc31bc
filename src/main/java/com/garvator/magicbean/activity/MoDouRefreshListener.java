/*
 * Passes each page number the refresh list asks for to MoDouGameActivity.loadGames, which sends it
 * with the current search text.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.PageRefreshListener;

class MoDouRefreshListener implements PageRefreshListener {

    final MoDouGameActivity activity;

    MoDouRefreshListener(MoDouGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int page) {
        activity.loadGames(page);
    }
}
