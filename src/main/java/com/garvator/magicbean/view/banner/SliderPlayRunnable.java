/*
 * Posted by SliderBannerLayout's handler. run calls playNext, which advances a page and schedules
 * this runnable again.
 */
package com.garvator.magicbean.view.banner;

/**
 * One autoplay step of a SliderBannerLayout.
 */
class SliderPlayRunnable implements Runnable {

    final SliderBannerLayout layout;

    SliderPlayRunnable(SliderBannerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.playNext();
    }
}
