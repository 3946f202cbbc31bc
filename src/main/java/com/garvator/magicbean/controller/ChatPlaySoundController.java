/*
 * Plays chat voice messages one after another and switches audio mode from proximity sensor
 * readings. Starting a message first stops the current one. It then plays local content as a file
 * path, or downloads http(s) content into the "sound" directory before playing. When playback
 * completes, the listener is asked for the next message, and playback continues until it returns
 * null. initView must run before initListener and any play call because it creates the player,
 * audio manager and sensor. It also registers the sensor listener, which onDestroy removes.
 */
package com.garvator.magicbean.controller;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;

import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.chat.sound.PlaySound;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.common.navigation.NetworkUtils;
import com.garvator.magicbean.common.navigation.StorageManager;
import com.garvator.magicbean.networkapi.NetworkAPIException;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ChatPlaySoundController<T extends ChatMsgExtend> extends BaseController implements SensorEventListener {
    private ChatPlaySoundController$ChatPlaySoundControllerListener<T> onChatPlaySoundControllerListener;
    private PlaySound playSound;
    /**
     * Message being downloaded or played. stopPlaying does not clear it, so a later start still
     * sends a stop event for it.
     */
    private T currentSoundMsg;
    private File nativeAmrFile;
    /**
     * Handle for the latest download. stopPlaying cancels it so a pending file does not start
     * playing afterwards.
     */
    private Callback.Cancelable cancelable;
    private AudioManager audioManager;
    /**
     * Shared by every download: success stores the file and plays it, and an error is reported and
     * then playback is stopped.
     */
    private Callback.CommonCallback<File> requestCallBack = new Callback.CommonCallback<File>() {

        @Override
        public void onSuccess(File result) {
            nativeAmrFile = result;
            startPlaying();
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            ChatPlaySoundController.this.onError(ex);
            stopPlaying();
        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }
    };
    /**
     * Latest proximity reading, compared with the sensor's maximum range.
     */
    private float currentdis;
    private SensorManager sensorManager;
    private Sensor sensor;


    public void setOnChatPlaySoundControllerListener(ChatPlaySoundController$ChatPlaySoundControllerListener<T> onChatPlaySoundControllerListener) {
        this.onChatPlaySoundControllerListener = onChatPlaySoundControllerListener;
    }

    private void onSoundPlay(T msg) {
        if (msg != null && onChatPlaySoundControllerListener != null) {
            onChatPlaySoundControllerListener.onSoundPlay(msg);
        }
    }

    private void onSoundStop(T msg) {
        if (msg != null && onChatPlaySoundControllerListener != null) {
            onChatPlaySoundControllerListener.onSoundStop(msg);
        }
    }

    /**
     * Returns null when there is no message or no listener, which stops the chain in nextPlaying.
     */
    private T onSoundNext(T msg) {
        T nextMsg = null;
        if (msg != null && onChatPlaySoundControllerListener != null) {
            nextMsg = onChatPlaySoundControllerListener.onSoundNext(msg);
        }
        return nextMsg;
    }

    final void onError(Throwable e) {
        if (onChatPlaySoundControllerListener != null) {
            onChatPlaySoundControllerListener.onError(e);
        }
    }

    public ChatPlaySoundController(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        super.initView();
        playSound = new PlaySound();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        registerSensor();
    }

    @Override
    public void initListener() {
        super.initListener();
        playSound.setOnCompletionListener(new PlaySound.OnCompletionListener() {
            @Override
            public void onCompletion() {
                nextPlaying();
            }
        });
        playSound.setOnErrorListener(new PlaySound.OnErrorListener() {
            @Override
            public void onError(Exception e) {
                ChatPlaySoundController.this.onError(e);
            }
        });
    }

    public void startPlaying(T audioMsg) {
        // Stops the previous message first, so its listener gets a stop event before the new one
        // plays.
        if (this.currentSoundMsg != null) {
            stopPlaying();
        }
        if (audioMsg != null) {
            this.currentSoundMsg = audioMsg;
            if (audioMsg.getContent().indexOf("http://") == 0 || audioMsg.getContent().indexOf("https://") == 0) {
                startDownload();
            } else {
                nativeAmrFile = new File(audioMsg.getContent());
                startPlaying();
            }
        }
    }

    public void setNativeAmrFile(File nativeAmrFile) {
        this.nativeAmrFile = nativeAmrFile;
    }

    /**
     * Runs when a sound completes. It sends a stop event for the finished message, then asks for
     * the next one.
     */
    final void nextPlaying() {
        onSoundStop(this.currentSoundMsg);
        T nextMsg = onSoundNext(this.currentSoundMsg);
        if (nextMsg != null) {
            this.currentSoundMsg = nextMsg;
            // Remote messages go through the download path; local ones play directly.
            if (nextMsg.getContent().indexOf("http://") == 0 || nextMsg.getContent().indexOf("https://") == 0) {
                startDownload();
            } else {
                nativeAmrFile = new File(nextMsg.getContent());
                startPlaying();
            }
        }
    }

    /**
     * When offline, reports error code 1002 and the download is skipped, so nothing plays.
     */
    protected boolean checkNetwork() {
        boolean flag = NetworkUtils.isNetworkAvailable(MyApplication.getInstance());
        if (!flag) {
            onError(new NetworkAPIException(1002, "Network is not available!"));
        }
        return flag;
    }

    /**
     * The play event fires before the player starts. If start returns false, stopPlaying sends the
     * matching stop event.
     */
    final void startPlaying() {
        onSoundPlay(currentSoundMsg);
        if (!playSound.start(nativeAmrFile.getAbsolutePath())) {
            stopPlaying();
        }
    }

    /**
     * Cancels any pending download, tells the listener, then stops the player.
     */
    public void stopPlaying() {
        if (cancelable != null) {
            cancelable.cancel();
        }
        onSoundStop(this.currentSoundMsg);
        playSound.stop();
    }

    private void startDownload() {
        if(checkNetwork()) {
            RequestParams params = new RequestParams(this.currentSoundMsg.getContent());
            // The file is named by the URL's hashCode. A URL whose hash is 42 is saved as <sound
            // dir>/42, so the same URL always maps to the same file.
            params.setSaveFilePath(getFilePath(currentSoundMsg.getContent()));
            cancelable = org.xutils.x.http().get(params, requestCallBack);
        }
    }

    private String getFilePath(String url) {
        return StorageManager.getInstance().getDirectoryPath(context,"sound") + "/" + String.valueOf(url.hashCode());
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        currentdis = event.values[0];
        // switch to the earpiece when something is close to the proximity sensor
        if (currentdis == sensor.getMaximumRange()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_CALL);

        }
    }

    public void registerSensor() {
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unRegisterSensor() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        // The sensor is unregistered before playback stops, so no mode changes happen during
        // teardown.
        unRegisterSensor();
        stopPlaying();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops playback and any pending download. Resuming does not restart them.
        stopPlaying();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
