/*
 * Click listener for a progress row's action view, forwarding each click to dispatchEvent with
 * code 99.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class ProgressClickListener implements View.OnClickListener{

    final ProgressViewHolder holder;
    ProgressClickListener(ProgressViewHolder holder){
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 99);
    }
}
