/*
 * Shows one video entry: a thumbnail loaded with ImageLoader's large options, the video time and
 * the title. update stores the entity, and a tap on the thumbnail opens the video detail screen
 * with that entity's video id. update must therefore run before the thumbnail is tapped.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.VideoInfo;
import com.garvator.magicbean.callback.ViewTouchHelper;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 视频列表项
 */
public class IndexVideoItemView extends BaseDataFrameLayout<VideoInfo> {

    @ViewInject(R.id.videoIcon)
    private ImageView icon;
    @ViewInject(R.id.name)
    private TextView name;
    @ViewInject(R.id.videoTime)
    private TextView time;

    private VideoInfo entity;

    public IndexVideoItemView(Context context) {
        super(context);
    }

    public IndexVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Sets the ViewTouchHelper touch listener on the same thumbnail that the @Event click
        // handler below is bound to.
        icon.setOnTouchListener(ViewTouchHelper.getTouchListener());
    }

    @Event(value = R.id.videoIcon)
    private void click(View view) {
        // Uses the entity from the latest update; before any update, entity is null.
        ActivityNavigator.openMobileVideoDetail(context,entity.getVideoId());
    }

    @Override
    public void update(VideoInfo entity) {
        this.entity = entity;
        ImageLoader.getInstance().displayImage(entity.getVideoImage(), icon, ImageOptions2.getInstance().getLargeOptions());
        time.setText(entity.getVideoTime());
        name.setText(entity.getTitle());
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_index_video_item;
    }
}
