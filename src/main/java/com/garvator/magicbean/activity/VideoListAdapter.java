/*
 * A list adapter for NewsItem rows in MobileGameVideoActivity. It builds a new VideoListViewHolder
 * for each position BaseListAdapter requests and passes itself as the holder's owner.
 */
package com.garvator.magicbean.activity;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.NewsItem;

class VideoListAdapter extends BaseListAdapter<NewsItem>{

    final MobileGameVideoActivity activity;

    public VideoListAdapter(MobileGameVideoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected ItemClickView<NewsItem> getViewHolder(final int position) {
        // position is not used, so every row gets the same holder type.
        return new VideoListViewHolder(this, context);
    }
}
