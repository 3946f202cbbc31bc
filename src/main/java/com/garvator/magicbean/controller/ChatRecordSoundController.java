/*
 * Records a voice message into a new .amr file. While recording, a popup shows a mic level icon,
 * elapsed seconds and a progress bar. Touch actions arrive as codes 30000 to 30003 and map to
 * start, finish, cancel and move-to-cancel. onDelayed updates the popup every 200 ms while the
 * recorder runs, and it finishes the recording at 60 seconds. finish passes the file to the
 * subclass through sendMessage with type 3 and the length in seconds, unless the recording was too
 * short. The context must be an Activity whose layout holds the record popup.
 */
package com.garvator.magicbean.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.sound.RecordSound;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.common.navigation.StorageManager;
import com.garvator.magicbean.common.navigation.ToastUtil;

import java.io.File;
import java.util.UUID;

import org.xutils.view.annotation.ViewInject;

public abstract class ChatRecordSoundController extends BaseController {

    /**
     * Recording stops at this many seconds. The progress bar is driven by elapsed seconds, so this
     * is also its range.
     */
    public static final int MAX_SECOND = 60;
    /**
     * Recordings shorter than this are deleted instead of sent.
     */
    public static final int MIN_SECOND = 1;

    @ViewInject(R.id.iv_record)
    private ImageView iv_record;
    @ViewInject(R.id.iv_record_layout)
    private RelativeLayout iv_record_layout;
    @ViewInject(R.id.iv_cancel_layout)
    private RelativeLayout iv_cancel_layout;
    @ViewInject(R.id.tv_voice_tips)
    private TextView tv_voice_tips;
    @ViewInject(R.id.voice_record_time)
    private TextView voice_record_time;
    @ViewInject(R.id.voice_record_progressbar)
    private ProgressBar voice_record_progressbar;
    @ViewInject(R.id.record_pop)
    private RelativeLayout record_pop;

    private RecordSound recordSound = new RecordSound();
    private File recordSoundFile;
    private boolean isCancel = false;

    public ChatRecordSoundController(Context context) {
        super(context);
        // The popup is looked up in the activity first. Injection then fills the other view fields
        // from inside it, so those views must be its descendants.
        record_pop = (RelativeLayout) ((Activity) context).findViewById(R.id.record_pop);
        org.xutils.x.view().inject(this, record_pop);
    }

    /**
     * Each recording gets a random UUID name in the storage directory. Any file already at that
     * path is deleted.
     */
    private void createFile() {
        recordSoundFile = new File(StorageManager.getInstance().getStorageDirectory(context, null), UUID.randomUUID().toString() + ".amr");
        deleteSoundFile();
    }

    public File getRecordSoundFile() {
        return recordSoundFile;
    }

    /**
     * isCancel is reset so volume updates show again after an earlier cancel gesture.
     */
    public void start() {
        isCancel = false;
        createFile();
        voice_record_progressbar.setProgress(0);
        initRecorderView();
        record_pop.setVisibility(View.VISIBLE);
        // A failed start hides the popup, tells the user and skips polling.
        try {
            recordSound.start(recordSoundFile.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            record_pop.setVisibility(View.GONE);
            ToastUtil.show(context, "录音失败，请检查麦克风");
            return;
        }
        // Polling starts only after the recorder started successfully.
        onDelayed();
    }

    /**
     * Stops and deletes the recording without sending anything.
     */
    public void cancel() {
        recordSound.stop();
        deleteSoundFile();
        record_pop.setVisibility(View.GONE);

    }

    private void initRecorderView() {
        tv_voice_tips.setText("手指上滑，取消发送");
        tv_voice_tips.setBackgroundColor(0x00ffffff);
        iv_record_layout.setVisibility(View.VISIBLE);
        iv_cancel_layout.setVisibility(View.GONE);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_voice_tips.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, R.id.iv_record_layout);
        tv_voice_tips.setLayoutParams(params);
    }

    /**
     * true shows the cancel icon with a tinted tip placed below it. false restores the normal
     * recording view.
     */
    public void move(boolean isCancel) {
        this.isCancel = isCancel;
        if (isCancel) {
            tv_voice_tips.setText("松开手指，取消发送");
            tv_voice_tips.setBackgroundColor(0xaaff8080);
            iv_record_layout.setVisibility(View.GONE);
            iv_cancel_layout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_voice_tips.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.iv_cancel_layout);
            tv_voice_tips.setLayoutParams(params);
        } else {
            initRecorderView();
        }
    }

    /**
     * Length is read before stopping. Under 1 second the file is deleted, so the exists check
     * below fails and nothing is sent. The popup is hidden whether or not the recorder was
     * running.
     */
    public void finish() {
        try {
            if (recordSound.isRun()) {
                long recordSecond = recordSound.getSecond();
                recordSound.stop();
                if (recordSecond < MIN_SECOND) {
                    ToastUtil.show(context, "录音时间太短请重新录制");
                    deleteSoundFile();
                }
                if (recordSoundFile.exists() && recordSoundFile.length() > 0)
                    sendMessage(3, recordSoundFile.getAbsolutePath(), recordSecond + "");
            }
            record_pop.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteSoundFile() {
        if (recordSoundFile.exists()) {
            recordSoundFile.delete();
        }
    }

    private void upRecordVolume() {
        // Amplitude is scaled down by 600 and turned into decibels, and every 6 dB moves up one
        // icon. For amplitude 6000: power 10, 20 dB, 20/6 = 3, giving mic_3. A power of 1 or less
        // stays at 0 dB and shows mic_1.
        int power = recordSound.getMaxAmplitude() / 600;
        double db = 0;// 分贝
        if (power > 1) {
            db = 20 * Math.log10(power);
        }
        int imageId = R.drawable.mic_1;
        switch ((int) db / 6) {
            case 0:
            case 1:
                imageId = R.drawable.mic_1;
                break;
            case 2:
                imageId = R.drawable.mic_2;
                break;
            case 3:
                imageId = R.drawable.mic_3;
                break;
            case 4:
                imageId = R.drawable.mic_4;
                break;
            case 5:
                imageId = R.drawable.mic_5;
                break;
        }
        iv_record.setBackgroundResource(imageId);
    }

    final void onDelayed() {
        // At the limit the recording is finished and sent, then the user is told it was too long.
        if (recordSound.getSecond() >= MAX_SECOND) {
            finish();
            ToastUtil.show(context, "录音时间超长!");
        } else {
            // The volume icon is frozen while the finger is in the cancel zone.
            if (!isCancel)
                upRecordVolume();
            voice_record_time.setText(recordSound.getSecond() + "″/60″");
            voice_record_progressbar.setProgress((int) recordSound.getSecond());
            // Reschedules only while the recorder runs, so finish or cancel ends the loop.
            if (recordSound.isRun())
                iv_record.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onDelayed();
                    }
                }, 200);
        }
    }

    /**
     * For 30003 the event must be a Boolean, and it is passed to move as the cancel state.
     */
    public void onChildViewClick(View action, int actionCode, Object event) {
        switch (actionCode) {
            case 30000:
                start();
                break;
            case 30001:
                finish();
                break;
            case 30002:
                cancel();
                break;
            case 30003:
                move((boolean) event);
                break;
        }
    }

    /**
     * Subclasses send the recorded file path and its length in seconds, as a string.
     */
    protected abstract void sendMessage(int type, String content, String audioLength);

}
