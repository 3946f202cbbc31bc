/*
 * Forwards a click to the GuildItemHolder it was built with, as event code 99.
 */
package com.garvator.magicbean.adapter2;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final GuildItemHolder owner;

    ItemClickListener(GuildItemHolder holder) {
        owner = holder;
    }

    @Override
    public void onClick(View v) {
        owner.dispatchEvent(v, 99);
    }
}
