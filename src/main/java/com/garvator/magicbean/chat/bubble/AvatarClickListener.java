/*
 * Forwards a click on the nickname view to the owning item as event code 30005, along with the
 * clicked view.
 */
package com.garvator.magicbean.chat.bubble;

import android.view.View;

class AvatarClickListener implements View.OnClickListener {

    final AvatarChatItem owner;

    AvatarClickListener(AvatarChatItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dispatchEvent(v, 30005);
    }
}
