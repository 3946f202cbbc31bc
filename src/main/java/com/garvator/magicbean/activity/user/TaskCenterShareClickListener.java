/*
 * Click listener that opens the task center share dialog, the same dialog as menu position 7.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

class TaskCenterShareClickListener implements View.OnClickListener {

    final TaskCenterActivity activity;

    TaskCenterShareClickListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showShareDialog();
    }
}
