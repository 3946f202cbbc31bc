/*
 * Trampoline activity for IM notification taps that passes on the message type and finishes at
 * once.
 */
package com.garvator.magicbean.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garvator.magicbean.application.MyApplication;

/**
 * IM通知点击入口：应用未打开时经启动页进入，已打开时广播"PUSH_IM_NOTIFY"给主界面
 */
public class NotificationHandleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 when the extra is absent; passed on unchanged on both paths.
        int type = getIntent().getIntExtra("PUSH_IM_MESSAGE_TYPE", 0);
        // An empty activity list is taken to mean no screen is open, so the app starts through
        // StartActivity instead of a broadcast.
        if (MyApplication.activities.isEmpty()) {
            Intent start = new Intent(this, StartActivity.class);
            start.putExtra("PUSH_IM_MESSAGE", true);
            start.putExtra("PUSH_IM_MESSAGE_TYPE", type);
            startActivity(start);
        } else {
            Intent notify = new Intent("PUSH_IM_NOTIFY");
            notify.putExtra("PUSH_IM_MESSAGE_TYPE", type);
            sendBroadcast(notify);
        }
        finish();
    }
}
