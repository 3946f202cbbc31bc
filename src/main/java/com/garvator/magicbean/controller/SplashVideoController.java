/*
 * Plays a video from an android.resource URI in a given VideoView, driven by the host lifecycle.
 * Prepared and error listeners are attached in initListener, onResume loads and starts the video,
 * and onPause pauses it. A PreparedCallback can be supplied by the host through
 * setPreparedCallback.
 */
package com.garvator.magicbean.controller;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

import com.garvator.magicbean.common.base.controller.BaseController;

public class SplashVideoController extends BaseController{
    private VideoView videoView;
    public SplashVideoController(Context context,VideoView videoView) {
        super(context);
        this.videoView = videoView;
    }

    /**
     * Both listeners are created with this controller when the fields are initialised, but they
     * are attached only when initListener runs.
     */
    private MediaPlayer.OnPreparedListener videoViewPreparedImpl = new VideoPreparedListener(this);
    private MediaPlayer.OnErrorListener videoViewErrorImpl = new VideoErrorListener(this);

    @Override
    public void initListener() {
        super.initListener();
        videoView.setOnPreparedListener(videoViewPreparedImpl);
        videoView.setOnErrorListener(videoViewErrorImpl);
    }

    @Override
    public void onResume() {
        // Sets the URI again and starts playback on every resume, not just the first.
        super.onResume();
        String uri = "android.resource://" + context.getPackageName() + "";
        videoView.setVideoURI(Uri.parse(uri));
        videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only when the VideoView reports that it can pause.
        if(videoView.canPause()) {
            videoView.pause();
        }
    }
    PreparedCallback preparedCallback;

    public void setPreparedCallback(PreparedCallback preparedCallback) {
        this.preparedCallback = preparedCallback;
    }

    public interface PreparedCallback {
        public void onPrepared(MediaPlayer mediaPlayer);
    }
}
