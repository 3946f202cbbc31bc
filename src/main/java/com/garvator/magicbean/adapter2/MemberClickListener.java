/*
 * Sends a member row tap to onItemEvent with code 99, passing the checkbox instead of the tapped
 * view as the extra argument.
 */
package com.garvator.magicbean.adapter2;

import android.view.View;

class MemberClickListener implements View.OnClickListener {
    final MemberItemHolder holder;

    MemberClickListener(MemberItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.onItemEvent(v, 99, holder.checkBox);
    }
}
