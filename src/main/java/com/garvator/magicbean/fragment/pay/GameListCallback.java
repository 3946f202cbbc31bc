/*
 * Passes the pay API's game list reply to a game tab's refresh controller. On success it hands
 * over one page; on failure it shows a toast first and then takes the controller's error path.
 */
package com.garvator.magicbean.fragment.pay;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameItem;

import java.util.List;

/**
 * Hands one page of games to the tab's list.
 */
class GameListCallback implements ResultCallback<List<GameItem>> {
    final BaseGameListFragment fragment;

    GameListCallback(BaseGameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<GameItem> games) {
        fragment.getRefreshController().onLoadSuccess(games);
    }

    @Override
    public void onError(Throwable error) {
        fragment.onToastError(error);
        fragment.getRefreshController().onLoadError(error);
    }
}
