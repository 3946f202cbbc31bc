/*
 * Forwards clicks on a VideoListViewHolder view to the holder's dispatchEvent with event code 99.
 */
package com.garvator.magicbean.activity;

import android.view.View;

class VideoHolderClickListener implements View.OnClickListener{

    final VideoListViewHolder holder;

    VideoHolderClickListener(VideoListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dispatchEvent(v, 99);
    }
}
