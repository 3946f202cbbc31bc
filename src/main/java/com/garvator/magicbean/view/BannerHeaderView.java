/*
 * A header view that inflates header_default and drives a slider banner through a
 * SliderBannerController. initView sizes the slider to the full screen width with a 16:9 height,
 * then builds the controller on that slider. update hands banner entities to the controller's play
 * method. onHiddenChanged pauses or resumes the controller. setVisibility also applies visibility
 * to the banner layout that the xUtils @ViewInject annotation injects.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseRelativeLayout;
import com.garvator.magicbean.controller.SliderBannerController;
import com.garvator.magicbean.view.banner.SliderBannerLayout;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 *
 * 公用样式
 *
 */
public class BannerHeaderView extends BaseRelativeLayout {
    public BannerHeaderView(Context context) {
        super(context);
    }

    public BannerHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.header_default;
    }

    @ViewInject(R.id.banner_layout)
    protected LinearLayout bannerLayout;

    protected SliderBannerLayout sliderBanner;
    /**
     * This stays null until initView builds it. onHiddenChanged checks for that, but update does
     * not, so update must only be called after initView.
     */
    private SliderBannerController sliderBannerController;


    @Override
    protected void initView() {
        super.initView();
        sliderBanner = (SliderBannerLayout) rootView.findViewById(R.id.slider_banner);
        // -1 is MATCH_PARENT; height is 9/16 of the screen width with integer division, e.g. 1080 gives 607.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, com.garvator.magicbean.common.navigation.DensityUtil.getScreenWidth(getContext()) * 9 / 16);
        sliderBanner.setLayoutParams(params);
        // The controller is created after the slider has its final layout parameters.
        sliderBannerController = new SliderBannerController(getContext(), sliderBanner);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * This is not an Android callback, so the host must forward its own hidden changes here.
     * hidden true pauses the controller and false resumes it.
     */
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            if (sliderBannerController != null) {
                sliderBannerController.pause();
            }
        } else {
            if (sliderBannerController != null) {
                sliderBannerController.resume();
            }
        }
    }

    public void update(List<com.garvator.magicbean.model.banner.BannerEntity> data) {
        sliderBannerController.play(data);
    }

    @Override
    public void setVisibility(int visibility) {
        // bannerLayout is null until injection has run, so the check lets visibility be set before
        // then without throwing.
        if (bannerLayout != null) {
            bannerLayout.setVisibility(visibility);
        }
        super.setVisibility(visibility);
    }
}
