/*
 * Forwards a click on an image bubble's content to the owning item as event code 30008.
 */
package com.garvator.magicbean.chat.bubble;

import android.view.View;

class ImageClickListener implements View.OnClickListener {

    final BaseImageBubbleItem owner;

    ImageClickListener(BaseImageBubbleItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dispatchEvent(v, 30008);
    }

}
