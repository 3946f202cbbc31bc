/*
 * CountDownTimer that restyles the TextView on each tick with the seconds left. When it finishes,
 * it restores the enabled send-code look.
 */
package com.garvator.magicbean.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;

/**
 * description: 短信验证码倒计时刷新类
 */
class SmsCodeCountdownTimer extends CountDownTimer {

    /**
     * The SmsCodeCountdown that made this timer; no method here reads it.
     */
    final SmsCodeCountdown owner;
    final TextView textView;

	/**
	 * 参数介绍：第一个参数表示总时间，第二个参数表示间隔时间（意思是每隔多少时间就会调到方法onTick）
	 * 比如：10000,1000，表示每隔1秒会调用一次onTick()方法，总时间为10秒，即10秒后会调用onFinish()方法
	 *
	 * @param millisInFuture 倒计时总时间
	 * @param countDownInterval 刷新界面间隔时间，倒计时的时候每隔该时长调一次onTick()方法
	 */
	SmsCodeCountdownTimer(SmsCodeCountdown owner, long millisInFuture, long countDownInterval,TextView textView) {
		super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.textView = textView;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		textView.setVisibility(View.VISIBLE);
		// 15 ms is added before integer division. Example: 59,986 ms left shows "60S", while
		// 59,984 ms left shows "59S".
		textView.setText((millisUntilFinished+15)/1000 + "S后重新发");
        textView.setBackgroundResource(R.drawable.btn_validate_got);
        textView.setTextColor(Color.WHITE);
	}

	@Override
	public void onFinish() {
        // Re-enables the view that startCountdown disabled.
        textView.setEnabled(true);
        textView.setText("发送验证码");
        textView.setBackgroundResource(R.drawable.btn_blue);
        textView.setTextColor(Color.BLACK);
	}
}
