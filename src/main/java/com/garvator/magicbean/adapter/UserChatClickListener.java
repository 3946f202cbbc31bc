/*
 * Reports a tap on a user row's root view as event 10001, the chat action, through dispatchEvent.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class UserChatClickListener implements View.OnClickListener {

    final UserHolder holder;

    UserChatClickListener(UserHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 10001);
    }
}
