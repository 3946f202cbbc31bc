/*
 * Disables a send-code TextView and counts 60 seconds down on it. SmsCodeCountdownTimer handles
 * the per-tick text and re-enables the view at the end.
 */
package com.garvator.magicbean.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * description: 倒计时执行类
 */
public class SmsCodeCountdown {

    private TextView textView;

    private CountDownTimer timer;

    public SmsCodeCountdown(TextView textView){
        this.textView = textView;
        // The timer runs 60,000 ms and calls onTick every 990 ms.
        timer = new SmsCodeCountdownTimer(this,60*1000, 990, textView);
    }

    public void startCountdown() {
        textView.setEnabled(false);
        timer.start();
    }
}
