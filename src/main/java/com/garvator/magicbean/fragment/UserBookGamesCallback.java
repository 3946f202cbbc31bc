/*
 * Callback for one page of booked games requested by UserBookRefreshListener, where position holds
 * the page number that listener passed in. On page 1 it adjusts the list header, then every page's
 * data goes to the refresh controller; errors go only to the controller.
 */
package com.garvator.magicbean.fragment;

import java.util.List;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.TestGameInfo;

class UserBookGamesCallback implements ResultCallback {
    final UserBookRefreshListener listener;
    final int position;

    UserBookGamesCallback(UserBookRefreshListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onSuccess(Object data) {
        handleBookGames((List<TestGameInfo>) data);
    }

    @Override
    public void onError(Throwable e) {
        listener.fragment.getRefreshController().onLoadError(e);
    }

    public void handleBookGames(List<TestGameInfo> data) {
        // on the first page the header is shown only when there are booked games
        if (position == 1) {
            if (data.size() > 0) {
                // Removing before adding keeps a single header. On page 1 with three games, a
                // header already present is removed and added back once, not twice.
                listener.fragment.contentView.removeHeaderView(listener.fragment.bookHeaderView);
                listener.fragment.contentView.addHeaderView(listener.fragment.bookHeaderView);
            } else if (data.size() == 0) {
                listener.fragment.contentView.removeHeaderView(listener.fragment.bookHeaderView);
            }
        }
        listener.fragment.getRefreshController().onLoadSuccess(data);
    }
}
