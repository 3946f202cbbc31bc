/*
 * Runnable whose only job is to call doDanmuThread on the given AnimationDanmuView.
 */
package com.garvator.magicbean.view.danmu;

class DanmuThreadRunner implements Runnable {
    final AnimationDanmuView view;

    DanmuThreadRunner(AnimationDanmuView animationDanmuView) {
        view = animationDanmuView;
    }

    @Override
    public void run() {
        view.doDanmuThread();
    }
}
