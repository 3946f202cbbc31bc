/*
 * Makes the popup's view visible and slides it down over 500 ms, from one view-height above into
 * place, then schedules hide for 4000 ms later.
 */
package com.garvator.magicbean.view;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;

class ToastShowRunnable2 implements Runnable {

    final ToastPopupWindow owner;

    ToastShowRunnable2(ToastPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(owner.view, View.TRANSLATION_Y, -owner.view.getHeight(), 0).setDuration(500);
        animator.start();
        // new Handler() binds to the current thread's Looper, so this must run on a thread that
        // has one.
        Handler handler = new Handler();
        handler.postDelayed(new ToastHideRunnable(this), 4000);
    }
}
