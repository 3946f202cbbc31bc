package com.garvator.magicbean.controller;

import android.view.MotionEvent;
import android.view.View;

/**
 * A tap on a banner page (down and up without the pager taking over the swipe) goes to the
 * controller.
 */
class BannerTouchListener implements View.OnTouchListener {
    final BannerPagerAdapter adapter;
    final Object item;
    final int position;

    BannerTouchListener(BannerPagerAdapter adapter, Object item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            adapter.controller.onItemClick(item, position);
        }
        return true;
    }
}
