/*
 * Forwards a tap on a gift row's action button to the holder's dispatchEvent with code 10004,
 * separate from the row tap code 10005.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class GiftButtonClickListener implements View.OnClickListener {

    final GiftHolder holder;

    GiftButtonClickListener(GiftHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 10004);
    }
}
