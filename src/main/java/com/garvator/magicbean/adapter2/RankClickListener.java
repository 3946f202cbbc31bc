/*
 * Reports a tap on a rank row to dispatchEvent with code 99.
 */
package com.garvator.magicbean.adapter2;

import android.view.View;

class RankClickListener implements View.OnClickListener {
    final RankItemHolder holder;

    RankClickListener(RankItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 99);
    }
}
