/*
 * Forwards clicks on a system message's clickable area to SystemMessageViewHolder as event code 0.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class SystemMessageClickListener implements View.OnClickListener {

    final SystemMessageViewHolder owner;

    SystemMessageClickListener(SystemMessageViewHolder owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dispatchEvent(view, 0);
    }
}
