/*
 * Forwards a click to CoinViewHolder, passing that holder's position field as the event code.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class HostClickListener implements View.OnClickListener {

    final CoinViewHolder host;

    HostClickListener(CoinViewHolder host){
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.dispatchEvent(v, host.position);
    }
}
