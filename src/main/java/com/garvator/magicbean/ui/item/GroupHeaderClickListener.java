/*
 * Click handler for a group header row: it forwards the clicked view to the holder's dispatchEvent
 * with event code 1.
 */
package com.garvator.magicbean.ui.item;

import android.view.View;

class GroupHeaderClickListener implements View.OnClickListener {
    final GroupHeaderHolder holder;

    GroupHeaderClickListener(GroupHeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 1);
    }
}
