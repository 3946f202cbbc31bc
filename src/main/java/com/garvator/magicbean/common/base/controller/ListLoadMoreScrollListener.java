package com.garvator.magicbean.common.base.controller;

import android.widget.AbsListView;

/**
 * Starts load-more when the last row comes into view by scrolling, and passes every event on.
 */
class ListLoadMoreScrollListener implements AbsListView.OnScrollListener {

    final BaseListController2 controller;

    ListLoadMoreScrollListener(BaseListController2 controller) {
        this.controller = controller;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        controller.scrollState = scrollState;
        if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                && view.getLastVisiblePosition() >= view.getCount() - 1) {
            controller.loadMore();
        }
        if (controller.onScrollListener != null) {
            controller.onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only while the user scrolls: a short first page laid out on screen loads nothing more.
        if (controller.scrollState != SCROLL_STATE_IDLE && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            controller.loadMore();
        }
        if (controller.onScrollListener != null) {
            controller.onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
