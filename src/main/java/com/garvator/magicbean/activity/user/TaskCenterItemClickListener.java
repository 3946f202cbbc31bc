/*
 * Child click handler for task center items; only position 1 does something, opening the release
 * screen.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

class TaskCenterItemClickListener implements OnChildViewClickListener {

    final TaskCenterActivity activity;

    TaskCenterItemClickListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewClick(View view, int pos, Object obj) {
        // Positions other than 1 are ignored.
        switch (pos) {
            case 1:
                ActivityNavigator.openDynamicRelease(activity);
                break;
        }
    }
}
