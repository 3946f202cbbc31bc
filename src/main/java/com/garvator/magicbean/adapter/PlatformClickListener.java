/*
 * Reports a tap on a platform row as event 99 through the holder's dispatchEvent.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class PlatformClickListener implements View.OnClickListener {

    final PlatformHolder holder;

    PlatformClickListener(PlatformHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 99);
    }
}
