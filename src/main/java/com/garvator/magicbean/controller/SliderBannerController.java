/*
 * Drives a sliding banner. The constructor attaches an adapter to the given SliderBannerLayout,
 * `play` loads a banner list into that adapter and starts cycling, and `pause` and `resume` pass
 * through to the layout. `imageClick` routes a tapped entry first by its numeric type, then for
 * type 1 by its numeric sub type, to a Navigator call. Any parse or navigation exception is logged
 * and swallowed, so a malformed entry simply does nothing.
 */
package com.garvator.magicbean.controller;

import android.content.Context;
import android.text.TextUtils;

import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.common.navigation.LogUtil;
import com.garvator.magicbean.common.e.Navigator;
import com.garvator.magicbean.e.b.BannerEntity;
import com.garvator.magicbean.view.banner.SliderBannerLayout;

import java.util.List;

public class SliderBannerController extends BaseController {
    /**
     * 轮播的操作
     *
     * @param context
     * @param sliderBanner
     */
    public SliderBannerController(Context context, SliderBannerLayout sliderBanner) {
        super(context);
        this.context = context;
        this.sliderBanner = sliderBanner;
        // bannerAdapter is already non-null here because field initializers run after
        // super(context) and before the rest of the constructor body.
        this.sliderBanner.setAdapter(bannerAdapter);
    }

    public static final int L_HEIGHT = 200;
    public static final int M_HEIGHT = 180;
    public static final int S_HEIGHT = 160;

    private Context context;
    private BannerAdapter bannerAdapter = new BannerAdapter(this);
    private SliderBannerLayout sliderBanner;

    public void play(List<BannerEntity> bannerList) {
        // bannerList must be non-null since its size is read below; the dot count follows the list
        // length, so 4 entries give 4 dots.
        bannerAdapter.setData(bannerList);
        bannerAdapter.notifyDataSetChanged();
        sliderBanner.setDotNum(bannerList.size());
        sliderBanner.beginPlay();
    }

    public void pause() {
        if (sliderBanner != null) {
            sliderBanner.pausePlay();
        }
    }

    public void resume() {
        if (sliderBanner != null) {
            sliderBanner.resumePlay();
        }
    }

    public void imageClick(BannerEntity entity) {
        if (entity == null) return;
        try {
            // The type arrives as a string: "1" goes to in-app content, "2" opens the link, any
            // other number is ignored, and a non-number throws NumberFormatException, which is
            // caught and logged below.
            switch (Integer.parseInt(entity.getType())) {
                case 1:
                    skipContent(entity);
                    break;
                case 2:
                    // A null or empty link leaves the click without effect.
                    if (!TextUtils.isEmpty(entity.getLink())) {
                        Navigator.openUrl(context, entity.getLink());
                    }
                    break;
            }
        } catch (Exception e) {
            LogUtil.log(e);
        }
    }

    private void skipContent(BannerEntity entity) {
        try {
            int subType = Integer.parseInt(entity.getSubType());
            // Only sub type 2 takes the value as a number; sub types 1 and 3 pass the raw string.
            switch (subType) {
                case 1:
                    Navigator.openPage(context, entity.getValue(), false);
                    break;
                case 2:
                    Navigator.openDetail(context, Integer.parseInt(entity.getValue()));
                    break;
                case 3:
                    Navigator.openSection(context, entity.getValue());
                    break;
            }
        } catch (Exception e) {
            LogUtil.log(e);
        }
    }
}
