/*
 * Copies the measured heights of the BigBookGameActivity header's banner layout and title into the
 * activity's bannerDistance and bigTitleHeight fields.
 */
package com.garvator.magicbean.activity;

class MeasureHeaderTask implements Runnable{

    final BigBookGameActivity activity;

    MeasureHeaderTask(BigBookGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // getMeasuredHeight returns zero before a measure pass, so this task must run after the
        // header has been measured.
        activity.bannerDistance = activity.header.getBannerLayout().getMeasuredHeight();
        activity.bigTitleHeight = activity.header.getTitle().getMeasuredHeight();
    }
}
