/*
 * Rebinds the rows currently on screen. It does nothing unless the layout is linear, the view asks
 * for a refresh and an adapter is set.
 */
package com.garvator.magicbean.common.view;

import android.support.v7.widget.LinearLayoutManager;

/**
 * update holder views of the visible items so that they bind data again
 */
class VisibleItemsRefreshRunnable implements Runnable {

    final ExpandableRecyclerView recyclerView;

    VisibleItemsRefreshRunnable(ExpandableRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override public void run() {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }

        if (!recyclerView.shouldRefreshVisibleItems()) {
            return;
        }

        if (recyclerView.getExpandableAdapter() == null) {
            return;
        }

        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = manager.findFirstVisibleItemPosition();
        // The count includes both ends. For example, a first visible item of 4 and a last of 9
        // gives 6 items starting at 4.
        int itemCount = manager.findLastVisibleItemPosition() - position + 1;

        // A range change makes the adapter bind these rows again in place, without adds or
        // removes.
        recyclerView.getExpandableAdapter().notifyItemRangeChanged(position, itemCount);
    }
}
