/*
 * Forwards a long press on a text bubble's content as event 30012. Returns true to consume the
 * press.
 */
package com.garvator.magicbean.chat.bubble;

import android.view.View;

class TextLongClickListener implements View.OnLongClickListener {

    final TextBubbleItem owner;

    TextLongClickListener(TextBubbleItem owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        owner.dispatchEvent(v, 30012);
        return true;
    }
}
