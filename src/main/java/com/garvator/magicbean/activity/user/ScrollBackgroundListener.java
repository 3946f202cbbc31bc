package com.garvator.magicbean.activity.user;

import android.widget.AbsListView;

class ScrollBackgroundListener implements AbsListView.OnScrollListener{
    final BaseHomeActivity activity;
    ScrollBackgroundListener(BaseHomeActivity baseHomeActivity) {
        activity = baseHomeActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // At the top, the bar and both buttons share one color and the title is cleared.
        if (firstVisibleItem == 0) {
            activity.container.setBackgroundColor(activity.getResources().getColor(2131558749));
            activity.leftImage.setBackgroundColor(activity.getResources().getColor(2131558749));
            activity.rightImage.setBackgroundColor(activity.getResources().getColor(2131558749));
            activity.setTitle("");
        } else {
            // Once scrolled, only the container changes color, while the buttons keep the top
            // color. The title is restored.
            activity.container.setBackgroundColor(activity.getResources().getColor(2131558669));
                activity.setTitle(activity.titleText);
        }
    }
}
