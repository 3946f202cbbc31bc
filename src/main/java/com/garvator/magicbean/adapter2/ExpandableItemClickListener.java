/*
 * Forwards a tap on a whole child row to the holder's dispatchClick with position2, position, code
 * 99 and null. These arguments are identical to those the checkbox listener sends.
 */
package com.garvator.magicbean.adapter2;

import android.view.View;

class ExpandableItemClickListener implements View.OnClickListener {
    final ExpandableMemberChildHolder holder;

    ExpandableItemClickListener(ExpandableMemberChildHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchClick(v, holder.position2, holder.position, 99, null);
    }
}
