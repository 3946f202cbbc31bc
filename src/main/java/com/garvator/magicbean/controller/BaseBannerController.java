package com.garvator.magicbean.controller;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.widget.ImageView;

import com.garvator.magicbean.common.base.controller.BaseController;

import java.util.List;

/**
 * Feeds a looping banner pager: a subclass says how an item's image is shown and what a tap on it
 * does.
 */
public abstract class BaseBannerController extends BaseController {

    private final BannerPagerAdapter adapter = new BannerPagerAdapter(this);

    public BaseBannerController(Context context) {
        super(context);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setItems(List items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    protected abstract void displayImage(Object item, ImageView imageView);

    /**
     * position is the page's position in the looping pager.
     */
    protected abstract void onItemClick(Object item, int position);
}
