/*
 * Fetches guilds for the activity's gameId whenever the paging controller asks for a page. It
 * passes the page number through and wires SociatyByGameLoadCallback back to this listener.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class SociatyByGameRefreshListener implements PageRefreshListener {

    final SociatyByGameActivity activity;

    SociatyByGameRefreshListener(SociatyByGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int currentPage) {
        NetworkAPIFactoryImpl.getSociatyAPI().getSociatyListByGame1(currentPage, activity.gameId, new SociatyByGameLoadCallback(this));
    }
}
