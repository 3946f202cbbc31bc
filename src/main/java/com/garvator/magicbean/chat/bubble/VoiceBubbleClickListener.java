/*
 * Sends a click on VoiceSendItem's bubble to the owner as event 30009, together with the item's
 * play animation.
 */
package com.garvator.magicbean.chat.bubble;

import android.view.View;

class VoiceBubbleClickListener implements View.OnClickListener{

    final VoiceSendItem owner;

    VoiceBubbleClickListener(VoiceSendItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onItemEvent(v, 30009,owner.animation);
    }
}
