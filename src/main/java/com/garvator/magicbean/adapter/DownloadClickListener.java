/*
 * Row click listener that forwards each click to the holder's dispatchEvent with code 99.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class DownloadClickListener implements View.OnClickListener{

    final DownloadViewHolder holder;
    DownloadClickListener(DownloadViewHolder holder){
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 99);
    }
}
