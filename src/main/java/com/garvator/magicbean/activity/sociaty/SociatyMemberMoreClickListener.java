/*
 * Builds and shows the member screen's popup menu. Its items depend on the current user's identity
 * in the guild, and item taps go to SociatyMemberMenuListener.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.view.MyPopupMenu;

class SociatyMemberMoreClickListener implements View.OnClickListener {
    final SociatyMemberActivity activity;

    SociatyMemberMoreClickListener(SociatyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String[] items;
        String[] role;
        items = new String[]{"邀请入会", "退出公会"};
        // Identity "1" gets only the invite item, so it never sees the leave option at position 1.
        // Every other value, including null, gets both items.
        if ("1".equals(activity.entity.getUserIdentity())) {
            role = new String[]{"邀请入会"};
        } else {
            role = items;
        }

        MyPopupMenu popupMenu = new MyPopupMenu(activity.context, MyPopupMenu.toEntity(role, null));
        popupMenu.show(v);
        // The listener is set after show; the positions it receives match the order of the role
        // array.
        popupMenu.setOnChildViewClickListener(new SociatyMemberMenuListener(SociatyMemberMoreClickListener.this));
    }
};
