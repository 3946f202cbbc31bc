/*
 * Relays a click on any child of SendIndicatorBubbleItem's send indicator as event 30007. The
 * position and object the indicator passes are ignored.
 */
package com.garvator.magicbean.chat.bubble;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class SendIndicatorClickListener implements OnChildViewClickListener {

    final SendIndicatorBubbleItem owner;

    SendIndicatorClickListener(SendIndicatorBubbleItem owner) {
        this.owner = owner;
    }

    @Override
    public void onChildViewClick(View child, int position, Object object) {
        owner.dispatchEvent(child, 30007);
    }

}
