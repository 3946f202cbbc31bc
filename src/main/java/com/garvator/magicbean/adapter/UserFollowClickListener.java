/*
 * Reports a tap on a user row's add button as event 10000, the follow action, through
 * dispatchEvent.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class UserFollowClickListener implements View.OnClickListener {

    final UserHolder holder;

    UserFollowClickListener(UserHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 10000);
    }
}
