/*
 * Shows game search results on the search screen, reached through the listener's owner. It hides
 * the loader, shows the refresh frame and turns off load-more, so one response fills the whole
 * list.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameListData;

class SearchGameCallback implements ResultCallback {
    final SearchRefreshPageListener listener;

    SearchGameCallback(SearchRefreshPageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object data) {
        showGameResult((GameListData) data);
    }

    @Override
    public void onError(Throwable error) {
        listener.owner.onToastError(error);
    }

    public void showGameResult(GameListData result) {
        listener.owner.closeLoader();
        listener.owner.refreshFrameLayout.setVisibility(View.VISIBLE);
        listener.owner.getRefreshController().setLoadMoreEnabled(false);

        // With no results, the empty layout is shown with this category's label and the list is
        // filled with the recommended items instead; otherwise the content layout shows the
        // results.
        if (result.getDatas().size() == 0) {
            listener.owner.showEmptyLayout("游戏");
            listener.owner.getRefreshController().onLoadSuccess(result.getRecommend());
        } else {
            listener.owner.showContentLayout();
            listener.owner.getRefreshController().onLoadSuccess(result.getDatas());
        }
    }
}
