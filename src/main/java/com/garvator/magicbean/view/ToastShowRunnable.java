/*
 * Shows the comment toast by making it visible and sliding it from one view height above into
 * place over 500 ms.
 */
package com.garvator.magicbean.view;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;

/**
 * 滑入显示提示，4秒后隐藏
 */
class ToastShowRunnable implements Runnable {
    final CommentToastView commentToastView;

    ToastShowRunnable(CommentToastView toastView) {
        this.commentToastView = toastView;
    }

    @Override
    public void run() {
        commentToastView.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(commentToastView, View.TRANSLATION_Y, -commentToastView.getHeight(), 0).setDuration(500).start();
        // new Handler() binds to the calling thread's Looper, and the hide is posted for 4000 ms
        // later, so this must run on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new ToastHideDelayRunnable(this), 4000);
    }

}
