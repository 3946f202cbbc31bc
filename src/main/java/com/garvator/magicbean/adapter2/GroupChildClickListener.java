/*
 * Forwards a child row tap to dispatchClick with position2, position and code 99. Unlike the other
 * child listeners, it passes the tapped view's id as the payload.
 */
package com.garvator.magicbean.adapter2;

import android.view.View;

class GroupChildClickListener implements View.OnClickListener {
    final GroupChildHolder holder;

    GroupChildClickListener(GroupChildHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchClick(v, holder.position2, holder.position, 99, v.getId());
    }
}
