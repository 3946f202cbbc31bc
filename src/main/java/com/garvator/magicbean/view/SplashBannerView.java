/*
 * Splash banner wrapper: update builds an image adapter from a list of banner strings, hands it to
 * the SliderBannerLayout with a matching dot count, and starts playback.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.ImageBannerAdapter;
import com.garvator.magicbean.common.base.view.BaseRelativeLayout;
import com.garvator.magicbean.view.banner.SliderBannerLayout;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class SplashBannerView extends BaseRelativeLayout {

    @ViewInject(R.id.slider_banner)
    private SliderBannerLayout sliderBanner;

    /**
     * Only the XML constructor exists, so this view can be created only from a layout.
     */
    public SplashBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_splash_banner;
    }


    public void update(List<String> banners){
        // A new adapter is created on every call, so calling update again replaces the banners
        // rather than appending to them. The dot count comes from the same list, so dots and pages
        // match; a null list throws at banners.size() if not sooner.
        ImageBannerAdapter adapter = new ImageBannerAdapter(getContext(),banners);
        sliderBanner.setAdapter(adapter);
        sliderBanner.setDotNum(banners.size());
        sliderBanner.beginPlay();
    }

}
