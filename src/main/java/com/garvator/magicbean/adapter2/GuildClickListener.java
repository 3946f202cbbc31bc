/*
 * Forwards a click on a guild record row to its GuildItemHolder2 as event code 99.
 */
package com.garvator.magicbean.adapter2;

import android.view.View;

class GuildClickListener implements View.OnClickListener {
    final GuildItemHolder2 owner;

    GuildClickListener(GuildItemHolder2 holder) {
        owner = holder;
    }

    @Override
    public void onClick(View v) {
        owner.dispatchEvent(v, 99);
    }
}
