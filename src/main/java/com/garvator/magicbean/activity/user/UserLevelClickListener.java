/*
 * Click listener that opens the task center from the user level screen.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

class UserLevelClickListener implements View.OnClickListener {

    final UserLevelActivity activity;

    UserLevelClickListener(UserLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.next(TaskCenterActivity.class);
    }
}
