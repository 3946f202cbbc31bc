/*
 * Forwards a long press to the owning holder as event 30012. Returns true so the press is
 * consumed.
 */
package com.garvator.magicbean.chat.bubble;

import android.view.View;

class BubbleLongClickListener implements View.OnLongClickListener {

    final BaseChatMsgHolder owner;

    BubbleLongClickListener(BaseChatMsgHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        owner.dispatchEvent(v, 30012);
        return true;
    }
}
