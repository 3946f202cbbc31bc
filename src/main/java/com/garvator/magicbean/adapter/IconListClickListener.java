/*
 * Handles a tap on an icon row by fetching the current item from the adapter at the holder's
 * position and dispatching that item's page size as the event code, so each item carries its own
 * action number.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

import com.garvator.magicbean.model.PagedQuery;

class IconListClickListener implements View.OnClickListener {

    final IconListHolder holder;

    IconListClickListener(IconListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PagedQuery item = holder.adapter.getItem(holder.position);
        int index = item.getPageSize();
        holder.dispatchEvent(v, index);
    }
}
