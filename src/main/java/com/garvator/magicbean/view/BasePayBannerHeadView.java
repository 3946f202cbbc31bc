/*
 * Header around a banner view for pay screens: initView ties the banner to a pull-to-refresh
 * container and centers its dots, and updateBanner shows or hides the banner for a new list.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.model.banner.BannerEntity;
import com.garvator.magicbean.view.index.IndexBannerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public abstract class BasePayBannerHeadView extends BaseFrameLayout {
    @ViewInject(R.id.banner_view)
    protected IndexBannerView bannerView;

    public BasePayBannerHeadView(Context context) {
        super(context);
    }

    public BasePayBannerHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Uses the injected bannerView, so it must run after the layout is bound.
     */
    public void initView(PtrFrameLayout ptrFrameLayout) {
        bannerView.centerDot();
        bannerView.setRefreshLayout(ptrFrameLayout);
    }

    public void updateBanner(List<BannerEntity> bannerEntities) {
        // Only null hides the banner; an empty list still makes it visible and is passed to update
        // as it is.
        if (bannerEntities != null) {
            bannerView.setVisibility(VISIBLE);
            bannerView.update(bannerEntities);
        } else {
            bannerView.setVisibility(GONE);
        }
    }
}
