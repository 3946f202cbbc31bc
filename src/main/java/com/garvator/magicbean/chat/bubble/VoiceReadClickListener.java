/*
 * On a click on a received voice bubble, sends event 30010 with the play animation. It then hides
 * the unread mark at once, without waiting for a rebind.
 */
package com.garvator.magicbean.chat.bubble;

import android.view.View;

class VoiceReadClickListener implements View.OnClickListener {

    final VoiceReceiveItem owner;

    VoiceReadClickListener(VoiceReceiveItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onItemEvent(v, 30010,owner.animation);
        owner.unreadView.setVisibility(View.GONE);
    }
}
