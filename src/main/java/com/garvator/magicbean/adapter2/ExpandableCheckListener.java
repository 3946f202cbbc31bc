/*
 * Forwards a child row's checkbox click to the holder's dispatchClick with its position2 and
 * position fields, in that order, event code 99 and no payload.
 */
package com.garvator.magicbean.adapter2;

import android.view.View;

class ExpandableCheckListener implements View.OnClickListener {
    final ExpandableMemberChildHolder holder;

    ExpandableCheckListener(ExpandableMemberChildHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchClick(v, holder.position2, holder.position, 99, null);
    }
}
