/*
 * Handles user center popup menu clicks by opening a screen for positions 0 to 3.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class UserCenterMenuItemListener implements OnChildViewClickListener {

    final UserCenterMenuClickListener parent;

    UserCenterMenuItemListener(UserCenterMenuClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onChildViewClick(View view, int pos, Object obj) {
        // Positions map to edit info, growth center, account and NeedDouActivity in that order;
        // others do nothing.
        switch (pos) {
            case 0:
                parent.activity.next(EditInfoActivity.class);
                break;

            case 1:
                parent.activity.next(GrowthCenterActivity.class);
                break;

            case 2:
                parent.activity.next(UserAccountActivity.class);
                break;

            case 3:
                parent.activity.next(NeedDouActivity.class);
                break;
        }
    }
}
