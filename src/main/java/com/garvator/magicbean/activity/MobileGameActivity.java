/*
 * Paged list of ActivityInfo items: the base class drives refresh and paging,
 * MobileGameRefreshListener supplies each page and MobileGameItemClickListener handles taps on
 * views inside an item.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.model.ActivityInfo;

/**
 * Mobile-game activities, page by page; an activity opens its web page.
 */
public class MobileGameActivity extends BaseRefreshAbsListControllerActivity<ActivityInfo> {

    MobileGameAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.ac_title_refresh_list;
    }

    @Override
    protected BaseListAdapter2<ActivityInfo> createAdapter() {
        // Kept in a field because initListener attaches the item click listener to this same
        // adapter.
        adapter = new MobileGameAdapter(this, this);
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.areaA_mobile_game_title);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Page numbers reach the network load through this listener.
        setOnRefreshPageListener(new MobileGameRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new MobileGameItemClickListener(this));
    }
}
