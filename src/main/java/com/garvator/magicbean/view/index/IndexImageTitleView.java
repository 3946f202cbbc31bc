/*
 * Shows one banner as an image with its title and turns a tap on the image into navigation through
 * SkipHelper. update must run first: it stores the banner and its slot index, which click reads
 * later, and before that a tap does nothing. The slot index is sent one-based as the track
 * position, under track path "2".
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.common.navigation.LogUtil;
import com.garvator.magicbean.controller.helper.SkipHelper;
import com.garvator.magicbean.model.banner.BannerEntity;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * A fixed recommendation slot: image and title of a banner; a tap opens the banner's target
 * (jumpType is the SkipHelper.SkipType code; tracked as fixed slot index + 1).
 */
public class IndexImageTitleView extends BaseFrameLayout {

    @ViewInject(R.id.image)
    private ImageView image;
    @ViewInject(R.id.title)
    private TextView title;

    private BannerEntity entity;
    private int index;

    public IndexImageTitleView(Context context) {
        super(context);
    }

    public IndexImageTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_index_image_title;
    }

    public void update(BannerEntity entity, int index) {
        this.entity = entity;
        this.index = index;
        // The large image options are used here; the loader fills the ImageView asynchronously.
        ImageLoader.getInstance().displayImage(entity.getImg(), image, ImageOptions2.getInstance().getLargeOptions());
        title.setText(entity.getName());
    }

    @Event(R.id.image)
    private void click(View view) {
        if (entity == null) {
            return;
        }
        try {
            SkipHelper skipHelper = new SkipHelper(context);
            // Index 0 is reported as position "1" and index 2 as "3".
            skipHelper.setTrackPathAndPos("2", String.valueOf(index + 1));
            // parseInt throws NumberFormatException for a null, empty or non-numeric jumpType; the
            // catch below logs it and no screen opens.
            skipHelper.nextWithType(Integer.parseInt(entity.getJumpType()), entity.getJumpId(), entity.getJumpUrl(), entity.getName());
        } catch (NumberFormatException e) {
            // A banner without a numeric target type opens nothing.
            LogUtil.log(e);
        }
    }
}
