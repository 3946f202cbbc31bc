/*
 * Forwards a click on an icon row to IconViewHolder as event code 99.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class IconClickListener implements View.OnClickListener {

    final IconViewHolder owner;

    IconClickListener(IconViewHolder owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dispatchEvent(view, 99);
    }
}
