/*
 * Resizes a horizontal strip of contacts and then scrolls it to its right end. It reads the scroll
 * view's measured width, so it gives a useful result only once the view has been laid out.
 */
package com.garvator.magicbean.controller.helper;

import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.List;

class ChatContactScrollRunnable implements Runnable {

    final ChatContactHelper helper;
    final HorizontalScrollView scrollView;
    final List list;

    ChatContactScrollRunnable(ChatContactHelper helper, HorizontalScrollView scrollView, List list) {
        this.helper = helper;
        this.scrollView = scrollView;
        this.list = list;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
        // At exactly five items the width is fixed at the current measured width, so more items
        // scroll instead of widening the view. Below five it wraps content, and above five the
        // earlier width is kept.
        if (list.size() == 5)
            params.width = scrollView.getWidth();
        else if (list.size() < 5) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        scrollView.setLayoutParams(params);
        //向右滚动
        LinearLayout linearLayout = (LinearLayout) scrollView.getChildAt(0);
        // The child layout's right edge is at or past the scroll limit, and HorizontalScrollView
        // clamps the offset, so this lands at the rightmost position.
        int scrollW = linearLayout.getRight();
        scrollView.scrollTo(scrollW, 0);
    }
}
