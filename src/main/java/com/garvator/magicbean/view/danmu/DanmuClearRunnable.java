package com.garvator.magicbean.view.danmu;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;

/**
 * Wipes the danmu surface once, off the UI thread, after drawing has stopped.
 */
class DanmuClearRunnable implements Runnable {

    final BaseDanmuView view;

    DanmuClearRunnable(BaseDanmuView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Canvas canvas = view.holder.lockCanvas();
        // lockCanvas gives null while the surface does not exist; there is nothing to clear then.
        if (canvas != null) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            view.holder.unlockCanvasAndPost(canvas);
        }
    }
}
