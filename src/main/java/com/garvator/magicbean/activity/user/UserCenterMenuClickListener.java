/*
 * Click handler that builds a four-entry popup menu, shows it at the clicked view and sends item
 * clicks to UserCenterMenuItemListener.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.view.MyPopupMenu;

class UserCenterMenuClickListener implements View.OnClickListener {

    final UserCenterActivity activity;

    UserCenterMenuClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String[] menu = new String[]{"", "", "", ""};
        int[] imgs = new int[]{};

        MyPopupMenu popupMenu = new MyPopupMenu(activity.context, MyPopupMenu.toEntity(menu, imgs));
        popupMenu.show(v);
        // The item listener gets this handler, through which it reaches the activity.
        popupMenu.setOnChildViewClickListener(new UserCenterMenuItemListener(this));
    }
}
