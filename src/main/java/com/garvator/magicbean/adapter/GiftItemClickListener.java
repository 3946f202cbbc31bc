/*
 * Forwards a tap anywhere on a gift row to the holder's dispatchEvent with code 10005, distinct
 * from the action button's 10004.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class GiftItemClickListener implements View.OnClickListener {

    final GiftHolder holder;

    GiftItemClickListener(GiftHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 10005);
    }
}
