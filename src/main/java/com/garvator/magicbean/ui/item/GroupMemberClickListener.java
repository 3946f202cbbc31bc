/*
 * Click handler for a group member's handle: it forwards the clicked view to the holder's
 * dispatchEvent with event code 2.
 */
package com.garvator.magicbean.ui.item;

import android.view.View;

class GroupMemberClickListener implements View.OnClickListener {
    final GroupMemberHolder holder;

    GroupMemberClickListener(GroupMemberHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 2);
    }
}
