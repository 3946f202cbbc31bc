/*
 * Shows a goddess entry's images as a row of framed 60 dp thumbnails inside the injected
 * containerScroll layout. The row is rebuilt from scratch on each update.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.e.GoddessEntity;
import com.garvator.magicbean.e.GoddessImage;
import com.garvator.magicbean.image.ImageDisplay;

import org.xutils.view.annotation.ViewInject;

/**
 * 女神横向切换
 */
public class GoddessItemScrollView extends BaseDataFrameLayout<GoddessEntity> {

    public GoddessItemScrollView(Context context) {
        super(context);
    }

    public GoddessItemScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @ViewInject(R.id.grid_goddess_scroll)
    protected LinearLayout containerScroll;

    @Override
    public void update(GoddessEntity data) {
        // data must be non-null; a null image list leaves the existing thumbnails in place.
        if (data.getImages() != null) {
            if (containerScroll != null && containerScroll.getChildCount() > 0){
                // Clears the old thumbnails first, so a second update replaces the row rather than
                // appending to it.
                containerScroll.removeAllViews();
            }
            for (GoddessImage image : data.getImages()) {
                ImageView img = new ImageView(getContext());
                // Each thumbnail is 60 dp square with weight 1 and 5 dp padding on every side, so
                // the stroked background frames the image; for example, five images add five
                // views.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(60,getContext()),DensityUtil.dip2px(60,getContext()),1);
                img.setPadding(DensityUtil.dip2px(5,getContext()),DensityUtil.dip2px(5,getContext()),DensityUtil.dip2px(5,getContext()),DensityUtil.dip2px(5,getContext()));
                img.setBackgroundResource(R.drawable.background_radius_stroke);
                // Loads the image by its URL through ImageDisplay.
                ImageDisplay.display(img,image.getUrl());
                containerScroll.addView(img,params);
            }
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.view_goddess_item_scroll_view;
    }
}
