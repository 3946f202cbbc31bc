/*
 * Clicks anywhere on a download row are forwarded to its holder as event code 99.
 */
package com.garvator.magicbean.adapter;

import android.view.View;

class DownloadClickListener2 implements View.OnClickListener {

    final DownloadViewHolder2 owner;

    DownloadClickListener2(DownloadViewHolder2 owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dispatchEvent(view, 99);
    }
}
