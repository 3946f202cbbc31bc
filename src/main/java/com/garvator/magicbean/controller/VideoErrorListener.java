package com.garvator.magicbean.controller;

import android.media.MediaPlayer;

/**
 * A splash video that cannot play is left out quietly: returning true keeps the VideoView from
 * showing its error dialog.
 */
class VideoErrorListener implements MediaPlayer.OnErrorListener {
    final SplashVideoController controller;

    VideoErrorListener(SplashVideoController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }
}
