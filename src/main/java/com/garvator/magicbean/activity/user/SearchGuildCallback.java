/*
 * Shows guild search results on the search screen, reached through the listener's owner. It hides
 * the loader, shows the refresh frame and turns off load-more, so one response fills the entire
 * list.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameCardListData;

class SearchGuildCallback implements ResultCallback {
    final SearchRefreshPageListener listener;

    SearchGuildCallback(SearchRefreshPageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object data) {
        showGuildResult((GameCardListData) data);
    }

    @Override
    public void onError(Throwable error) {
        listener.owner.onToastError(error);
    }

    public void showGuildResult(GameCardListData result) {
        listener.owner.closeLoader();
        listener.owner.refreshFrameLayout.setVisibility(View.VISIBLE);
        listener.owner.getRefreshController().setLoadMoreEnabled(false);

        // When nothing matched, the empty layout appears with this category's label and the
        // recommended items fill the list; otherwise the content layout shows the matches.
        if (result.getDatas().size() == 0) {
            listener.owner.showEmptyLayout("公会");
            listener.owner.getRefreshController().onLoadSuccess(result.getRecommend());
        } else {
            listener.owner.showContentLayout();
            listener.owner.getRefreshController().onLoadSuccess(result.getDatas());
        }
    }
}
