package com.garvator.magicbean.view;

import java.util.TimerTask;

/**
 * Timer tick of a BannerView: asks its handler (message 1) to show the next page, unless the
 * banner is paused.
 */
class BannerTimerTask extends TimerTask {

    final BannerView bannerView;

    BannerTimerTask(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void run() {
        if (bannerView.start) {
            bannerView.handler.sendEmptyMessage(1);
        }
    }
}
