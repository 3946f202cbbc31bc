/*
 * Receives label taps from the tips view set up by VideoDetailCallback. Its onClick body is empty,
 * so taps are accepted and ignored.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.view.BaseTipsGroupView1;

class VideoDetailTipClickListener implements BaseTipsGroupView1.OnItemClick{

    final VideoDetailCallback owner;

    VideoDetailTipClickListener(VideoDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int position, View tag) {

    }
}
