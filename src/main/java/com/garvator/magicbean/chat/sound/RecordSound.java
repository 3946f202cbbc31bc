/*
 * Records microphone audio into an AMR narrow-band file with MediaRecorder. start first stops any
 * running recording, so one instance drives at most one recorder, and stop ends and releases it.
 * isRun and startTime are set only after prepare and start succeed, and while nothing records the
 * time and amplitude getters return 0.
 */
package com.garvator.magicbean.chat.sound;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * 录音：麦克风录制为AMR文件
 */
public class RecordSound {

    private MediaRecorder recorder;
    private long startTime;
    private boolean isRun = false;

    /**
     * 开始录音到 path
     */
    public void start(String path) throws IOException {
        // Releases a recorder from an earlier start call instead of leaving it open.
        stop();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // MediaRecorder needs this order: source, then output format, then encoder and file, then
        // prepare.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(path);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // On failure the recorder is released and the exception rethrown, so isRun stays
            // false.
            recorder.release();
            recorder = null;
            throw e;
        }
        startTime = System.currentTimeMillis();
        isRun = true;
    }

    public void stop() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stop right after start throws, the file is then unusable
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
        isRun = false;
    }

    public boolean isRun() {
        return isRun;
    }

    /**
     * 已录音秒数
     */
    public long getSecond() {
        // Whole seconds, truncated: 2500 ms gives 2.
        return isRun ? (System.currentTimeMillis() - startTime) / 1000 : 0;
    }

    /**
     * 自上次调用以来的最大振幅
     */
    public int getMaxAmplitude() {
        return recorder != null && isRun ? recorder.getMaxAmplitude() : 0;
    }
}
