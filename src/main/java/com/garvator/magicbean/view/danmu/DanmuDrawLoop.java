/*
 * Builds one anti-aliased Paint with the view's text size and a slight black shadow, then passes
 * it to doDanmuRunnable over and over until isStop is set.
 */
package com.garvator.magicbean.view.danmu;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * 绘制弹幕任务
 */
class DanmuDrawLoop implements Runnable {

    final BaseDanmuView view;

    DanmuDrawLoop(BaseDanmuView baseDanmuView) {
        view = baseDanmuView;
    }

    @Override
    public void run() {
        Paint paint = new Paint();
        paint.setTextSize(view.textSize);
        paint.setShadowLayer(0.5f, 0.5f, 0.5f, Color.BLACK);
        paint.setAntiAlias(true);
        while (!view.isStop) {
            view.doDanmuRunnable(paint);
        }
    }
}
