/*
 * Calls the controller's loadMore when the RecyclerView can scroll no further down. This happens
 * when scrolling comes to rest at the bottom, and on every downward scroll step that reaches the
 * end, so one arrival at the bottom may trigger it more than once.
 */
package com.garvator.magicbean.common.base.controller;

import android.support.v7.widget.RecyclerView;

/**
 * Starts load-more when the list can scroll no further down.
 */
class RecyclerLoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final RecyclerController controller;

    RecyclerLoadMoreScrollListener(RecyclerController controller) {
        this.controller = controller;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            controller.loadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy > 0 limits this to movement toward the end of the list.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            controller.loadMore();
        }
    }
}
