/*
 * Save click handler. It validates the nickname through the check controller, and only if that
 * passes does it hide the keyboard and schedule SaveRunnable after a 200 ms delay.
 */
package com.garvator.magicbean.activity.user;

import android.os.Handler;
import android.view.View;

import com.garvator.magicbean.util.KeyboardUtil;

class SaveClickListener implements View.OnClickListener {
    final EditInfoActivity activity;

    SaveClickListener(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkController.checkEditInfo(
            activity.nickname.getContentText());
        if (activity.checkController.isOk()) {
            KeyboardUtil.hideSoftInput(activity.context, v);
            // The Handler is created on the thread handling the click, so the save runs on that
            // thread's looper.
            new Handler().postDelayed(new SaveRunnable(this), 200L);
        }
    }
}
