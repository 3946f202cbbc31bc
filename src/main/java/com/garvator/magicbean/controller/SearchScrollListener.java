/*
 * Records the first visible position on every scroll event. When scrolling stops, it compares that
 * position with the last stored one to show or hide the controller's search view.
 */
package com.garvator.magicbean.controller;

import android.widget.AbsListView;

class SearchScrollListener implements AbsListView.OnScrollListener {
    SearchScrollListener(MoveSearchWithAbsListController controller) {
        this.controller = controller;
    }

    final MoveSearchWithAbsListController controller;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            // A stored first position of -1 skips the whole check.
            if (controller.mFirstVisibleItem != -1) {
                // At the end of the list the position is stored without any toggle.
                if (controller.contentView.getLastVisiblePosition() + 1 >= controller.contentView.getCount()) {
                    controller.mLastFirstVisibleItem = controller.mFirstVisibleItem;
                } else {
                    // Moving down the list, for example from 4 to 7, passes true; staying in place
                    // or moving up passes false.
                    if (controller.mLastFirstVisibleItem < controller.mFirstVisibleItem) controller.toggleSearchView(true);
                    else controller.toggleSearchView(false);
                    controller.mLastFirstVisibleItem = controller.mFirstVisibleItem;
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        controller.mFirstVisibleItem = firstVisibleItem;
    }
}
