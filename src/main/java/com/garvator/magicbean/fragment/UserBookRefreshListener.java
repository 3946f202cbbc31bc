/*
 * Page-refresh listener for UserBookFragment that requests the booked games for the page. It
 * passes the same page number to UserBookGamesCallback, which uses it to detect page 1.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.PageRefreshListener;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class UserBookRefreshListener implements PageRefreshListener {
    final UserBookFragment fragment;

    UserBookRefreshListener(UserBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(int page) {
        NetworkAPIFactoryImpl.getNewGameAPI().getBookGames(page, new UserBookGamesCallback(this, page));
    }
}
