package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;

import com.garvator.magicbean.model.banner.BannerEntity;
import com.garvator.magicbean.view.CommonBannerView;
import com.garvator.magicbean.view.banner.CommonBannerAdapter;

import java.util.List;

/**
 * The banners of the home and pay pages; a tap opens the banner's target.
 */
public class IndexBannerView extends CommonBannerView {

    private IndexBannerController bannerController;

    public IndexBannerView(Context context) {
        super(context);
    }

    public IndexBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        super.initView();
        bannerController = new IndexBannerController(this, getContext());
        // The controller's pager adapter is a CommonBannerAdapter (controller.BannerPagerAdapter).
        sliderBanner.setAdapter((CommonBannerAdapter) bannerController.getAdapter());
    }

    /** Each call shows the given banners from the first one. */
    public void update(List<BannerEntity> banners) {
        bannerController.setItems(banners);
        sliderBanner.setDotNum(banners == null ? 0 : banners.size());
        sliderBanner.beginPlay();
    }

    final int getSliderPosition(int position) {
        return ((CommonBannerAdapter) bannerController.getAdapter()).getPositionForIndicator(position);
    }
}
