/*
 * Sends a group row's checkbox click straight to the adapter's onGroupItemChildViewClickListener
 * with the group's position, code 99 and no payload.
 */
package com.garvator.magicbean.adapter2;

import android.view.View;

class ExpandableGroupClickListener implements View.OnClickListener{
    final ExpandableGroupHolder holder;

    ExpandableGroupClickListener(ExpandableGroupHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.onGroupItemChildViewClickListener.onItemClick(v, holder.position, 99,null);
    }
}
