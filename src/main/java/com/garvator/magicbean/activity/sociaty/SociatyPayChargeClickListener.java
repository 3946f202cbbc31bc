/*
 * Reports a recharge-button tap through the owning view holder's dispatchEvent, using the event
 * code 99.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

class SociatyPayChargeClickListener implements View.OnClickListener {
    final SociatyPayViewHolder holder;

    SociatyPayChargeClickListener(SociatyPayViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 99);
    }
};
