/*
 * Forwards a long press on a voice bubble as event 30012. Returns true so the press is consumed.
 */
package com.garvator.magicbean.chat.bubble;

import android.view.View;

class VoiceLongClickListener implements View.OnLongClickListener{

    final VoiceMessageItem owner;

    VoiceLongClickListener(VoiceMessageItem owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        owner.dispatchEvent(v, 30012);
        return true;
    }
}
