/*
 * Displays one NewsItem in the video list. bindData loads the item's image into the thumbnail and
 * writes its time, description and title into three text views. onInitListener gives the thumbnail
 * a shared touch listener and a click listener that reports event 99 through dispatchEvent.
 */
package com.garvator.magicbean.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.xutils.view.annotation.ViewInject;

import com.garvator.magicbean.R;
import com.garvator.magicbean.callback.ViewTouchHelper;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.NewsItem;
import com.garvator.magicbean.util.ImageOptions2;

class VideoListViewHolder extends ItemClickView<NewsItem>{

    final VideoListAdapter owner;

    public VideoListViewHolder(VideoListAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        // This layout id is a raw int rather than an R.layout reference, so it must be updated by
        // hand if the generated resource ids change.
        return 2130968773;
    }

    @ViewInject(R.id.item_mobile_recommend_two_thumbnail_iv)
    private ImageView thumbnail;

    @ViewInject(R.id.item_activity_title_tv)
    private TextView titleText;

    @ViewInject(R.id.item_activity_subtitle_tv)
    private TextView subtitleText;

    @ViewInject(R.id.item_mobile_video_title_tv)
    private TextView extraText;

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // setClickable is not called here, because setOnClickListener on the next line already
        // makes the thumbnail clickable.
        thumbnail.setOnTouchListener(ViewTouchHelper.getTouchListener());
        thumbnail.setOnClickListener(new VideoHolderClickListener(this));
    }

    @Override
    protected void bindData(NewsItem item) {
        ImageLoader.getInstance().displayImage(item.getImage(), thumbnail, ImageOptions2.getInstance().getLoadingOptions());
        // titleText shows the time, subtitleText the description and extraText the title.
        titleText.setText(item.getTime());
        subtitleText.setText(item.getDesc());
        extraText.setText(item.getTitle());
    }
}
