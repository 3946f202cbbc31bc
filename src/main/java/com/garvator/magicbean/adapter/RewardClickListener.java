/*
 * Forwards clicks on a whole reward row to RewardViewHolder as event code 99.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class RewardClickListener implements View.OnClickListener {

    final RewardViewHolder owner;

    RewardClickListener(RewardViewHolder owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dispatchEvent(view, 99);
    }
}
