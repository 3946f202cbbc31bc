/*
 * When a member row is tapped, stores that CheckableUser on the activity as item and opens the
 * item dialog with SociatyRemoveMemberActivity.ITEMS.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.model.CheckableUser;

class MemberItemClickListener implements ItemClickListener2 {
    final SociatyRemoveMemberActivity activity;

    MemberItemClickListener(SociatyRemoveMemberActivity sociatyRemoveMemberActivity) {
        this.activity = sociatyRemoveMemberActivity;
    }

    @Override
    public void onItemClick(View view, int position, int id,
                            Object itemData) {
        // item must be set before the dialog opens, because RemoveMemberCallback later removes
        // exactly this user on success.
        activity.item = (CheckableUser) activity.adapter.getItem(position);
        activity.normalDialog.showItemDialog(activity.context, SociatyRemoveMemberActivity.ITEMS);
    }
}
