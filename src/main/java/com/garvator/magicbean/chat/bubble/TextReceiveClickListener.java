/*
 * Forwards a click on received text content to the owning item as event code 99.
 */
package com.garvator.magicbean.chat.bubble;

import android.view.View;

class TextReceiveClickListener implements View.OnClickListener {

    final TextReceiveItem owner;

    TextReceiveClickListener(TextReceiveItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dispatchEvent(v, 99);
    }
}
