/*
 * Forwards a click to ExpandableChildViewHolder's dispatchClick with its position2 and position
 * fields and code 99.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final ExpandableChildViewHolder host;

    ItemClickListener(ExpandableChildViewHolder host){
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.dispatchClick(v, host.position2, host.position, 99);
    }
}
