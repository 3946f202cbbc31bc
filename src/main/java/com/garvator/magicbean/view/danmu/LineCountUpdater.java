/*
 * Sets the view's totalLine to how many 30dp rows fit in its measured height, using integer
 * division.
 */
package com.garvator.magicbean.view.danmu;

import com.garvator.magicbean.common.navigation.DensityUtil;

class LineCountUpdater implements Runnable {
    final AnimationDanmuView view;

    LineCountUpdater(AnimationDanmuView animationDanmuView) {
        view = animationDanmuView;
    }

    @Override
    public void run() {
        int height = view.getMeasuredHeight();
        int itemHeight = DensityUtil.dip2px(30.0F, view.context);
        // Example: a 200px height with 30dp equal to 90px gives 200 / 90 = 2 lines.
        view.totalLine = height / itemHeight;
    }
}
