/*
 * Menu click handler for the task center; position 0 opens profile editing and position 7 opens
 * the share dialog.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class TaskCenterMenuClickListener implements OnChildViewClickListener {

    final TaskCenterActivity activity;

    TaskCenterMenuClickListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewClick(View view, int pos, Object obj) {
        // Any other position does nothing.
        switch (pos) {
            case 0:
                activity.next(EditInfoActivity.class);
                break;

            case 7:
                activity.showShareDialog();
                break;
        }
    }
}
