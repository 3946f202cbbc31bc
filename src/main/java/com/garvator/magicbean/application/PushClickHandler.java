/*
 * Handles clicks on push notifications by passing the message's custom payload to
 * MyApplication.handlePushMessage. Null or empty payloads are skipped, so nothing is parsed or
 * launched for them.
 */
package com.garvator.magicbean.application;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

/**
 * 推送点击动作
 */
class PushClickHandler extends UmengNotificationClickHandler {
    final MyApplication application;

    PushClickHandler(MyApplication application) {
        this.application = application;
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        String custom = msg.custom;
        if (!TextUtils.isEmpty(custom)) {
            application.handlePushMessage(custom);
        }
    }
}
