/*
 * Forwards clicks on a RecommendVideoHolder view to the holder's dispatchEvent with event code 99,
 * the same code VideoHolderClickListener uses.
 */
package com.garvator.magicbean.activity;

import android.view.View;

class RecommendVideoClickListener implements View.OnClickListener{

    final RecommendVideoHolder holder;

    RecommendVideoClickListener(RecommendVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 99);
    }
}
