package com.garvator.magicbean.controller;

import android.media.MediaPlayer;

/**
 * The splash video plays in a loop; the controller's callback, if any, hears that it is ready.
 */
class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final SplashVideoController controller;

    VideoPreparedListener(SplashVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
        if (controller.preparedCallback != null) {
            controller.preparedCallback.onPrepared(mp);
        }
    }
}
