/*
 * Forwards a press on a gift row's action label to its RewardItemHolder as event code 99.
 */
package com.garvator.magicbean.adapter2;

import android.view.View;

class RewardClickListener implements View.OnClickListener {
    final RewardItemHolder owner;

    RewardClickListener(RewardItemHolder holder) {
        owner = holder;
    }

    @Override
    public void onClick(View v) {
        owner.dispatchEvent(v, 99);
    }
}
