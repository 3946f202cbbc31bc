/*
 * Relays a click on any child of TextSendItem's send indicator as event 30007, ignoring the
 * position and object arguments.
 */
package com.garvator.magicbean.chat.bubble;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class TextStatusClickListener implements OnChildViewClickListener {

    final TextSendItem owner;

    TextStatusClickListener(TextSendItem owner) {
        this.owner = owner;
    }

    @Override
    public void onChildViewClick(View child, int position, Object object) {
        owner.dispatchEvent(child, 30007);
    }
}
