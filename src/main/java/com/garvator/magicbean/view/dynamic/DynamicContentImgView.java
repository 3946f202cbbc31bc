package com.garvator.magicbean.view.dynamic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.ImageItem;
import com.garvator.magicbean.util.ImageOptions2;

import java.util.List;

/**
 * The pictures of a post, up to nine in rows of three; a single picture is shown larger. A tap on
 * a picture is reported as code 10003 with its index.
 */
public class DynamicContentImgView extends BaseFrameLayout {

    private static final int[] IMAGE_IDS = {R.id.imv_img1, R.id.imv_img2, R.id.imv_img3, R.id.imv_img4,
            R.id.imv_img5, R.id.imv_img6, R.id.imv_img7, R.id.imv_img8, R.id.imv_img9};
    private static final int COLUMNS = 3;

    /** Filled in initView, which runs inside the super constructor (so no field initializer). */
    private ImageView[] imageViews;

    public DynamicContentImgView(Context context) {
        super(context);
    }

    public DynamicContentImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.dynamic_content_img_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        imageViews = new ImageView[IMAGE_IDS.length];
        for (int i = 0; i < IMAGE_IDS.length; i++) {
            imageViews[i] = (ImageView) findViewById(IMAGE_IDS[i]);
            imageViews[i].setOnClickListener(new ContentImageClickListener(this, i));
        }
    }

    /**
     * Null or no pictures hide the view; pictures after the ninth are left out.
     */
    public void update(List<ImageItem> images) {
        int count = images == null ? 0 : Math.min(images.size(), IMAGE_IDS.length);
        setVisibility(count == 0 ? GONE : VISIBLE);
        int cell = (DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(80, getContext())) / COLUMNS;
        for (int i = 0; i < IMAGE_IDS.length; i++) {
            ImageView imageView = imageViews[i];
            if (i < count) {
                imageView.setVisibility(VISIBLE);
                int size = count == 1 ? cell * 2 : cell;
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = size;
                params.height = size;
                imageView.setLayoutParams(params);
                // The placeholder keeps its own scale type until the picture has loaded.
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ImageLoader.getInstance().displayImage(images.get(i).getUrl(), imageView,
                        ImageOptions2.getInstance().getLoadingOptions(), new ContentImageLoadListener(this, imageView));
            } else {
                imageView.setVisibility(GONE);
            }
        }
        // Rows without a picture take no room.
        for (int row = 0; row < IMAGE_IDS.length / COLUMNS; row++) {
            View rowView = (View) imageViews[row * COLUMNS].getParent();
            rowView.setVisibility(row * COLUMNS < count ? VISIBLE : GONE);
        }
    }
}
