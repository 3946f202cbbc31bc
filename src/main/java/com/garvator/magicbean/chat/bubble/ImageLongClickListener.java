/*
 * Forwards a long press on image content as event 30012. Returns true to consume the press, so the
 * content's click listener does not fire as well.
 */
package com.garvator.magicbean.chat.bubble;

import android.view.View;

class ImageLongClickListener implements View.OnLongClickListener {

    final BaseImageBubbleItem owner;

    ImageLongClickListener(BaseImageBubbleItem owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        owner.dispatchEvent(v, 30012);
        return true;
    }
}
