/*
 * Switches the BaseHomeActivity title bar between two looks as its list scrolls, based only on
 * whether the first visible row is position 0.
 */
package com.garvator.magicbean.activity.user;

import android.widget.AbsListView;
import com.garvator.magicbean.R;

class ScrollBackgroundListener implements AbsListView.OnScrollListener{
    final BaseHomeActivity activity;
    ScrollBackgroundListener(BaseHomeActivity baseHomeActivity) {
        activity = baseHomeActivity;
    }

    /**
     * Scroll state changes are ignored, and all work happens in onScroll, which runs on every
     * scroll step.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // At the top, the container and both side images get the top color and the title is
        // cleared. Once scrolled, only the container changes color, so the side images keep the
        // top color, and the activity's titleText is shown.
        if (firstVisibleItem == 0) {
            activity.container.setBackgroundColor(activity.getResources().getColor(R.color.home_title_top_bg));
            activity.leftImage.setBackgroundColor(activity.getResources().getColor(R.color.home_title_top_bg));
            activity.rightImage.setBackgroundColor(activity.getResources().getColor(R.color.home_title_top_bg));
            activity.setTitle("");
        } else {
            activity.container.setBackgroundColor(activity.getResources().getColor(R.color.home_title_scrolled_bg));
                activity.setTitle(activity.titleText);
        }
    }
}
