package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.view.banner.SliderBannerLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.xutils.view.annotation.ViewInject;

/**
 * A sliding banner 5/12 of the screen width high. When it sits in a pull-to-refresh layout
 * (setRefreshLayout), swiping the banner does not pull the refresh.
 */
public class CommonBannerView extends BaseFrameLayout {

    @ViewInject(R.id.slider_banner)
    protected SliderBannerLayout sliderBanner;

    PtrFrameLayout refreshFrameLayout;

    public CommonBannerView(Context context) {
        super(context);
    }

    public CommonBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_common_banner;
    }

    @Override
    protected void initView() {
        super.initView();
        updateSliderBannerHeight(DensityUtil.getScreenWidth(getContext()) * 5 / 12);
    }

    public void setRefreshLayout(PtrFrameLayout refreshFrameLayout) {
        this.refreshFrameLayout = refreshFrameLayout;
        sliderBanner.getViewPager().setOnTouchListener(new BannerTouchListener(this));
    }

    /** Sets the banner height in pixels. */
    public void updateSliderBannerHeight(int height) {
        ViewGroup.LayoutParams params = sliderBanner.getLayoutParams();
        params.height = height;
        sliderBanner.setLayoutParams(params);
    }

    public void centerDot() {
        sliderBanner.setDotGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void rightBottomDot() {
        sliderBanner.setDotGravity(Gravity.RIGHT);
    }

    /** A hidden banner stops paging; shown again, it goes on. */
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            sliderBanner.pausePlay();
        } else {
            sliderBanner.resumePlay();
        }
    }
}
