/*
 * Relays a click on any child of ImageMessageItem's send indicator as event 30007. The position
 * and object arguments are not used.
 */
package com.garvator.magicbean.chat.bubble;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;

class StatusClickListener implements OnChildViewClickListener {

    final ImageMessageItem owner;

    StatusClickListener(ImageMessageItem owner) {
        this.owner = owner;
    }

    @Override
    public void onChildViewClick(View child, int position, Object object) {
        owner.dispatchEvent(child, 30007);
    }
    
}
