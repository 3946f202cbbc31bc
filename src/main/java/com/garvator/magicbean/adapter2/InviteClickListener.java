/*
 * Reports a tap on the invite hint row to the holder's dispatchEvent with code 99.
 */
package com.garvator.magicbean.adapter2;

import android.view.View;

class InviteClickListener implements View.OnClickListener {
    final InviteHintHolder holder;

    InviteClickListener(InviteHintHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 99);
    }
}
