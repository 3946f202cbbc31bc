/*
 * Forwards every list scroll callback to BigBookGameActivity.doScroll and ignores scroll state
 * changes.
 */
package com.garvator.magicbean.activity;

import android.widget.AbsListView;

class BigBookScrollListener implements AbsListView.OnScrollListener {

    final BigBookGameActivity activity;

    BigBookScrollListener(BigBookGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * The header's title, banner and icon follow every scroll.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Runs on each call, so the header follows the list as often as it reports scrolling; the
        // position arguments are not passed on.
        activity.doScroll();
    }
}
