package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.PageRefreshListener;

class NewGameRefreshListener implements PageRefreshListener {

    final NewGameFragment fragment;

    NewGameRefreshListener(NewGameFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Page 1 loads the trial games with the head (bookings, versus); later pages more new games of
     * every category.
     */
    @Override
    public void onRefresh(int page) {
        if (page == 1) {
            fragment.controller.getTryPlayList();
        } else {
            fragment.controller.getNewGameList("", String.valueOf(page));
        }
    }
}
