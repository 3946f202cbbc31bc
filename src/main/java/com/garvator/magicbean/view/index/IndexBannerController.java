package com.garvator.magicbean.view.index;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.common.navigation.LogUtil;
import com.garvator.magicbean.controller.BaseBannerController;
import com.garvator.magicbean.controller.helper.SkipHelper;
import com.garvator.magicbean.model.banner.BannerEntity;
import com.garvator.magicbean.util.ImageOptions2;

/**
 * Banner pages of an IndexBannerView: shows each BannerEntity's image, and a tap opens its target
 * (jumpType is the SkipHelper.SkipType code; the carousel position is tracked from 1).
 */
class IndexBannerController extends BaseBannerController {

    final IndexBannerView bannerView;

    IndexBannerController(IndexBannerView bannerView, Context context) {
        super(context);
        this.bannerView = bannerView;
    }

    @Override
    protected void displayImage(Object item, ImageView imageView) {
        ImageLoader.getInstance().displayImage(((BannerEntity) item).getImg(), imageView, ImageOptions2.getInstance().getLargeOptions());
    }

    @Override
    protected void onItemClick(Object item, int position) {
        BannerEntity banner = (BannerEntity) item;
        try {
            SkipHelper skipHelper = new SkipHelper(context);
            skipHelper.setTrackPathAndPos("1", String.valueOf(bannerView.getSliderPosition(position) + 1));
            skipHelper.nextWithType(Integer.parseInt(banner.getJumpType()), banner.getJumpId(), banner.getJumpUrl(), banner.getName());
        } catch (NumberFormatException e) {
            // A banner without a numeric target type opens nothing.
            LogUtil.log(e);
        }
    }
}
