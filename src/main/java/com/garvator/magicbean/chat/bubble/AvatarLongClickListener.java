/*
 * Handles an ordinary click on the avatar image and forwards it to the owning item as event code
 * 30006.
 */
package com.garvator.magicbean.chat.bubble;

import android.view.View;

class AvatarLongClickListener implements View.OnClickListener {

    final AvatarChatItem owner;

    AvatarLongClickListener(AvatarChatItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dispatchEvent(v, 30006);
    }
}
