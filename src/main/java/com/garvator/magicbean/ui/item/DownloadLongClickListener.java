/*
 * Long-press handler for a download row: it forwards event code 99 to the holder's dispatchEvent
 * and returns true, so the press is consumed.
 */
package com.garvator.magicbean.ui.item;

import android.view.View;

class DownloadLongClickListener implements View.OnLongClickListener {
    final DownloadItemHolder holder;
    DownloadLongClickListener(DownloadItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.dispatchEvent(v, 99);
        return true;
    }
}
