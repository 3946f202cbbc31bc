/*
 * Click handler for a DownloadingHolder row: it forwards the clicked view to the holder's
 * dispatchEvent with event code 98.
 */
package com.garvator.magicbean.ui.item;

import android.view.View;

class DownloadingClickListener implements View.OnClickListener {
    final DownloadingHolder holder;
    DownloadingClickListener(DownloadingHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 98);
    }
}
