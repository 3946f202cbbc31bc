/*
 * Paged list of NewsItem videos in the shared title-and-refresh layout; VideoListRefreshListener
 * loads each page and VideoItemClickListener reacts to taps inside an item.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.model.NewsItem;

/**
 * Game videos, page by page; a video opens its detail.
 */
public class MobileGameVideoActivity extends BaseRefreshAbsListControllerActivity<NewsItem> {

    VideoListAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.ac_title_refresh_list;
    }

    @Override
    protected BaseListAdapter2<NewsItem> createAdapter() {
        // Kept in a field so initListener can attach the item click listener to this same adapter.
        adapter = new VideoListAdapter(this, this);
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.areaA_mobile_video_title);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each page request the base list makes goes through this listener.
        setOnRefreshPageListener(new VideoListRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new VideoItemClickListener(this));
    }
}
