/*
 * Posted by ToastShowRunnable; when it runs after the delay, it hides the same comment toast view
 * that was shown.
 */
package com.garvator.magicbean.view;

/**
 * 新消息延迟消失
 */
class ToastHideDelayRunnable implements Runnable {
    final ToastShowRunnable showRunnable;

    ToastHideDelayRunnable(ToastShowRunnable showRunnable) {
        this.showRunnable = showRunnable;
    }

    @Override
    public void run() {
        showRunnable.commentToastView.hide();
    }

}
