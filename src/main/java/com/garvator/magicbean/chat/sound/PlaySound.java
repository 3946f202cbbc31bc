/*
 * Plays one audio file at a time with MediaPlayer. start releases any current player, prepares
 * synchronously and begins playback. Completion and failure both release the player before the
 * caller's listener is told.
 */
package com.garvator.magicbean.chat.sound;

import android.media.MediaPlayer;

/**
 * 播放语音文件
 */
public class PlaySound {

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnErrorListener {
        void onError(Exception e);
    }

    private MediaPlayer player;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    /**
     * 播放 path，失败时通知OnErrorListener并返回false
     */
    public boolean start(String path) {
        // The previous player is released first, so calling start again cuts off the sound that
        // was playing.
        stop();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                    if (onCompletionListener != null) {
                        onCompletionListener.onCompletion();
                    }
                }
            });
            // prepare blocks until the source is ready, so a slow or remote path stalls the
            // calling thread.
            player.prepare();
            player.start();
            return true;
        } catch (Exception e) {
            stop();
            if (onErrorListener != null) {
                onErrorListener.onError(e);
            }
            return false;
        }
    }

    public void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                // not started yet
            }
            // Release runs even when stop threw, e.g. after setDataSource failed, and nulling the
            // field makes a second stop do nothing.
            player.release();
            player = null;
        }
    }
}
