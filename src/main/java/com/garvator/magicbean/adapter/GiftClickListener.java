/*
 * Row click listener that passes each click to the holder's dispatchEvent with code 99.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class GiftClickListener implements View.OnClickListener{

    final GiftViewHolder holder;
    GiftClickListener(GiftViewHolder holder){
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 99);
    }
}
