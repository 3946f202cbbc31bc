/*
 * Click listener for the video strip's title row; a tap starts MobileGameVideoActivity through
 * ActivityNavigator, using the strip's context.
 */
package com.garvator.magicbean.view.index;

import android.view.View;

import com.garvator.magicbean.activity.MobileGameVideoActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

/**
 * "更多" beside the video title: opens the game video list.
 */
class IndexVideoMoreClickListener implements View.OnClickListener {

    final IndexVideoView videoView;

    IndexVideoMoreClickListener(IndexVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.launchActivity(videoView.getContext(), MobileGameVideoActivity.class);
    }
}
